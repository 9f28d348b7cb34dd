package com.telnono.politie.ui.common.extensions

import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * Any code other than 202, including 200, fails the Single with an HttpException.
 */
fun <T> Single<Response<T>>.mapHttpException(): Single<Response<T>> = map {
    return@map requireAccepted(it)
}

/**
 * Passes only 202 Accepted responses; any other code becomes an HttpException.
 */
private fun <T> requireAccepted(response: Response<T>): Response<T> {
    if (response.code() == 202) {
        return response
    } else {
        throw HttpException(response)
    }
}
