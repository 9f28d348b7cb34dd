/*
 * Exposes a Scarlet Stream as an RxJava 3 Observable, which unlike Flowable has no backpressure.
 */
package com.telnono.politie.remote

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter

import io.reactivex.rxjava3.core.Observable

class ObservableStreamAdapter<T> : StreamAdapter<T, Observable<T>> {
    override fun adapt(stream: Stream<T>): Observable<T> = Observable.fromPublisher(stream)
}
