/*
 * Wraps a value in a success, pending or failure state, with MediatorLiveData extensions for
 * moving between these states.
 */
package com.telnono.politie.presentation.data

import androidx.lifecycle.MediatorLiveData

sealed class Resource<out V, out E>(val data: V?) {

    class Success<V>(data: V?) : Resource<V, Nothing>(data)
    class Pending<V>(data: V?) : Resource<V, Nothing>(data)
    class Failure<V, E>(val value: V?, val error: E) : Resource<V, E>(value)

}

/**
 * Failure and pending keep the previous data unless the transform returns non-null: with data 5,
 * setPendingValue { null } still yields Pending(5).
 */
fun <T, E> MediatorLiveData<Resource<T, E>>.setFailureValue(error: E, data: ((T?) -> T?)? = null) {
    val newValue = data?.invoke(value?.data) ?: value?.data
    value = Resource.Failure(newValue, error)
}

fun <T, E> MediatorLiveData<Resource<T, E>>.setPendingValue(data: ((T?) -> T?)? = null) {
    val newValue = data?.invoke(value?.data) ?: value?.data
    value = Resource.Pending(newValue)
}

fun <T, E> MediatorLiveData<Resource<T, E>>.setSuccessValue(data: ((T?) -> T?)) {
    value = Resource.Success(data = data(value?.data))
}
