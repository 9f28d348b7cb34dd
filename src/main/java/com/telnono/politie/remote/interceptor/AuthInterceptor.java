package com.telnono.politie.remote.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the App Check token that SingleUseCase fetched, and adds it to any request that does not
 * carry the X-Firebase-AppCheck header yet. SingleUseCase clears it after a 401.
 */
public class AuthInterceptor implements Interceptor {
  public static final String APP_CHECK_HEADER = "X-Firebase-AppCheck";

  private volatile String appCheckToken;

  public String getAppCheckToken() {
    return appCheckToken;
  }

  public void setAppCheckToken(String appCheckToken) {
    this.appCheckToken = appCheckToken;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String token = appCheckToken;
    if (token == null || request.header(APP_CHECK_HEADER) != null) {
      return chain.proceed(request);
    }
    return chain.proceed(request.newBuilder().header(APP_CHECK_HEADER, token).build());
  }
}
