package com.telnono.politie;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Hand-kept stand-in for the BuildConfig that the Android Gradle plugin generates. The backend
 * URLs default to the ones the code names; a run or test points the app at another backend, such
 * as the stand-in on this machine, with -Dpolitie.backend=http://127.0.0.1:PORT/app/ (read once).
 */
public final class BuildConfig {
  public static final HttpLoggingInterceptor.Level OKHTTP_LOGLEVEL = HttpLoggingInterceptor.Level.NONE;

  public static final String BACKEND_URL = System.getProperty("politie.backend", "https://www.dispatch.example/app/");

  public static final String CHAT_SOCKET_URL = BACKEND_URL.replaceFirst("^http", "ws") + "chatservice/app/";
}
