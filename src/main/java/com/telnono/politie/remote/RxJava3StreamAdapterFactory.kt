/*
 * Picks a Scarlet stream adapter from the raw type of a declared stream return type. Only Flowable
 * and Observable are supported.
 */
package com.telnono.politie.remote

import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

import java.lang.reflect.Type

class RxJava3StreamAdapterFactory : StreamAdapter.Factory {
    /**
     * Any other raw type, such as Single, throws IllegalArgumentException.
     */
    override fun create(type: Type): StreamAdapter<Any, Any> = when (type.getRawType()) {
        Flowable::class.java -> FlowableStreamAdapter<Any>()
        Observable::class.java -> ObservableStreamAdapter<Any>()
        else -> throw IllegalArgumentException("$type is not supported by this StreamAdapterFactory")
    }
}
