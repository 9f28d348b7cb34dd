/*
 * Builds the Retrofit-based HTTP clients for the backend. Every service here shares the
 * OkHttpClient and Gson from AppModule, so all of them get the same timeouts, interceptors and
 * date format. Each provider is @PerApplication, so its Retrofit instance and service proxy are
 * created once per graph.
 */
package com.telnono.politie.di.module

import co.infinum.retromock.Retromock
import com.google.gson.Gson
import com.telnono.politie.BuildConfig
import com.telnono.politie.di.scopes.PerApplication
import com.telnono.politie.remote.service.DataProcessingService
import com.telnono.politie.remote.service.DataProcessingServiceMock
import com.telnono.politie.remote.service.PhoneNumberVerificationService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * The Retrofit instance uses RxJava 3 call adapters and Gson conversion. Each call builds a
     * new Retrofit object.
     */
    private fun createDataRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BACKEND_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createVerificationRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BACKEND_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @PerApplication
    @Provides
    fun provideDataProcessingService(okHttpClient: OkHttpClient, gson: Gson): DataProcessingService {
        // The service proxy turns the interface's annotated methods into HTTP calls against the
        // configured base URL.
        return createDataRetrofit(okHttpClient, gson).create(DataProcessingService::class.java)
    }

    @PerApplication
    @Provides
    fun provideDataProcessingServiceMock(okHttpClient: OkHttpClient, gson: Gson): DataProcessingServiceMock {
        // Retromock sits on top of a normal data Retrofit instance, so calls on this interface are
        // answered through Retromock's mock handling while reusing the same client and converters.
        return Retromock.Builder().retrofit(createDataRetrofit(okHttpClient, gson)).build().create(DataProcessingServiceMock::class.java)
    }

    @PerApplication
    @Provides
    fun providePhoneNumberVerificationService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): PhoneNumberVerificationService {
        // The service proxy is built on its own Retrofit instance but with the same base URL,
        // client and converters as the data service.
        return createVerificationRetrofit(okHttpClient, gson).create(PhoneNumberVerificationService::class.java)
    }
}
