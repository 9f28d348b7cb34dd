package com.telnono.politie.remote.interceptor

import com.telnono.politie.utils.PoliceSharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored push (FCM) token as the bearer token of each request, once one is stored.
 */
class TokenInterceptor(private val policeSharedPreferences: PoliceSharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = policeSharedPreferences.fcmToken ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
