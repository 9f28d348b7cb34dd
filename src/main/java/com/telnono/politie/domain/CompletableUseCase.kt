package com.telnono.politie.domain

import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Abstract class for a use case executed as a [Completable].
 */
abstract class CompletableUseCase<in Params> protected constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    // region methods
    /**
     * Builds a [Completable] which will be used when executing the current [CompletableUseCase].
     */
    abstract fun buildUseCaseObservable(params: Params): Completable

    /**
     * Executes the current use case.
     * @param observer [DisposableCompletableObserver] which will be listening to the observable build
     * by the buildUseCaseObservable; when null the completable is subscribed without one.
     * @param params Parameters used to build/execute this use case.
     */
    fun execute(params: Params, observer: DisposableCompletableObserver? = null): Disposable =
        buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .let { completable ->
                observer?.let { completable.subscribeWith(it) } ?: completable.subscribe({ }, { })
            }
    // endregion
}
