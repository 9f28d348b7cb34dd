/*
 * Completable observer that ignores both completion and errors, so any error is discarded.
 */
package com.telnono.politie.remote

import io.reactivex.rxjava3.observers.DisposableCompletableObserver

class DisposableSubscriber : DisposableCompletableObserver() {
    override fun onComplete() {
    }

    override fun onError(error: Throwable) {
    }
}
