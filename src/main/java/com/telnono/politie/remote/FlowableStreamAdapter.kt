/*
 * Exposes a Scarlet Stream as an RxJava 3 Flowable by treating it as a Reactive Streams publisher.
 */
package com.telnono.politie.remote

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter

import io.reactivex.rxjava3.core.Flowable

class FlowableStreamAdapter<T> : StreamAdapter<T, Flowable<T>> {
    override fun adapt(stream: Stream<T>): Flowable<T> = Flowable.fromPublisher(stream)
}
