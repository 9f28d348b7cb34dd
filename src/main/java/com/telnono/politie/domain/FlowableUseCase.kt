package com.telnono.politie.domain

import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.ResourceSubscriber

/**
 * Abstract class for a use case executed as a [Flowable].
 */
abstract class FlowableUseCase<T : Any, in Params> protected constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    // region properties
    /**
     * Collection of [Disposable]s and can be disposed once the current UseCase is just needed.
     */
    private val disposables = CompositeDisposable()
    // endregion

    // region methods
    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Builds a [Flowable] which will be used when executing the current [FlowableUseCase].
     */
    abstract fun buildUseCaseObservable(params: Params? = null): Flowable<T>

    /**
     * Dispose from current [CompositeDisposable].
     */
    fun clear() {
        // Cancels the running subscriptions but keeps the container usable, so execute can be
        // called again afterwards.
        if (!disposables.isDisposed) disposables.clear()
    }

    /**
     * Dispose from current [CompositeDisposable].
     */
    fun dispose() {
        // After this the container is disposed, and any subscription execute adds later is
        // disposed at once.
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * Executes the current use case.
     * @param subscriber [ResourceSubscriber] which will be listening to the observable build
     * by the buildUseCaseObservable.
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    fun execute(subscriber: ResourceSubscriber<T>, params: Params? = null) {
        // Work runs on threadExecutor and results arrive on postExecutionThread. The subscriber is
        // tracked so clear or dispose cancels it.
        buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(subscriber).also { addDisposable(it) }
    }
    // endregion
}
