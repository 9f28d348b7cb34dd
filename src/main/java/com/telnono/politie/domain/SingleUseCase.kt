/*
 * Runs a use case as an RxJava Single that needs a Firebase App Check token first. execute reuses
 * the token cached in AuthInterceptor, or fetches a new one and caches it. It then builds the
 * subclass's Single with that token, subscribes it on the thread executor and observes it on the
 * post-execution scheduler. A 401 HttpException clears the cached token and resubscribes the whole
 * chain, so a fresh token is fetched. Subscriptions are kept in a CompositeDisposable that clear
 * and dispose release.
 */
package com.telnono.politie.domain

import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.utils.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import org.reactivestreams.Publisher
import retrofit2.HttpException

/**
 * Abstract class for a use case executed as a [Single] with an App Check token.
 */
abstract class SingleUseCase<T : Any, in Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val authInterceptor: AuthInterceptor,
    private val firebaseAppCheck: FirebaseAppCheck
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
     * Single.create defers the cache check and any fetch to subscription time, so each
     * resubscription from retryWhen repeats them.
     */
    private fun createAppCheckTokenSingle(): Single<String> {
        return Single.create { emitter ->
            fetchAppCheckToken(this, emitter)
        }
    }

    /**
     * getDebugToken is true only for GenerateVerificationTokenUseCase subclasses, and it is passed
     * as the forceRefresh argument of FirebaseAppCheck.getAppCheckToken.
     */
    private fun fetchAppCheckToken(useCase: SingleUseCase<T, Params>, emitter: SingleEmitter<String>) {
        val getDebugToken = useCase is GenerateVerificationTokenUseCase

        // A non-null cached token is emitted at once without contacting Firebase; only a 401 in
        // handleRetryError clears it.
        val cachedToken = useCase.authInterceptor.getAppCheckToken()
        if (cachedToken == null) {
            // The Single emits later, when the Task completes and the listener runs.
            useCase.firebaseAppCheck.getAppCheckToken(getDebugToken)
                .addOnCompleteListener { task ->
                    handleAppCheckTask(useCase, emitter, task)
                }
        } else {
            emitter.onSuccess(cachedToken)
        }
    }

    private fun handleAppCheckTask(
        useCase: SingleUseCase<T, Params>,
        emitter: SingleEmitter<String>,
        task: Task<AppCheckToken>
    ) {
        if (task.isSuccessful) {
            // The token is cached before it is emitted, so later executions skip the fetch until a
            // 401 clears it.
            useCase.authInterceptor.setAppCheckToken(task.result.token)
            emitter.onSuccess(task.result.token)
        } else {
            // If the task has no exception, or its exception has no cause, the message ends in
            // "null".
            val exception = IOException("Not valid appCheck token! " + task.exception?.cause)
            Logger.recordException(exception)
            emitter.onError(exception)
        }
    }

    /**
     * Only this built Single gets the executor schedulers; the token lookup runs on whichever
     * thread subscribes.
     */
    private fun buildObservableWithToken(appCheckToken: String, params: Params?): Single<T> {
        return buildUseCaseObservable(appCheckToken, params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
    }

    /**
     * Its only caller is execute, which passes this, so it just forwards to
     * buildObservableWithToken.
     */
    private fun executeWithToken(
        useCase: SingleUseCase<T, Params>,
        params: Params?,
        appCheckToken: String
    ): SingleSource<T> {
        return useCase.buildObservableWithToken(appCheckToken, params)
    }

    private fun retryOnUnauthorized(
        useCase: SingleUseCase<T, Params>,
        flowable: Flowable<Throwable>
    ): Publisher<Unit> {
        // Each error goes through handleRetryError. Only 401s survive, and each one is paired with
        // the next value of just(1, 2), so the handler gives at most two retry signals. Once the
        // pair source is used up, zip completes and no further retries happen.
        return flowable.flatMap { e -> handleRetryError(useCase, e) }
            .filter { e -> isUnauthorized(e) }
            .zipWith(Flowable.just(1, 2)) { e, integer -> toUnit(e, integer) }
    }

    private fun handleRetryError(useCase: SingleUseCase<T, Params>, e: Throwable): Flowable<HttpException> {
        Logger.recordException(e)
        // Every error is recorded first. A 401 clears the cached token, so the resubscribed token
        // Single fetches a new one, and the 401 passes on as a retry signal. Any other error,
        // including the App Check IOException, fails the handler, and the Single ends with that
        // error.
        return if (e is HttpException && e.code() == 401) {
            useCase.authInterceptor.setAppCheckToken(null)
            Flowable.just(e)
        } else {
            Flowable.error(e)
        }
    }

    private fun isUnauthorized(e: HttpException?): Boolean {
        return e != null && e.code() == 401
    }

    private fun toUnit(e: HttpException?, integer: Int?) {
        // Only the number of retries matters; the zipped values are dropped
    }

    /**
     * Builds a [Single] which will be used when executing the current [SingleUseCase].
     */
    abstract fun buildUseCaseObservable(appCheckToken: String, params: Params?): Single<T>

    /**
     * Dispose from current [CompositeDisposable].
     */
    open fun clear() {
        // clear disposes the tracked subscriptions but keeps the container usable, so execute can
        // run again.
        if (!disposables.isDisposed) disposables.clear()
    }

    /**
     * Dispose from current [CompositeDisposable].
     */
    open fun dispose() {
        // After dispose, any disposable that a later execute adds is disposed immediately.
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * Executes the current use case.
     * @param singleObserver [DisposableSingleObserver] which will be listening to the observable build
     * by the buildUseCaseObservable.
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    open fun execute(singleObserver: DisposableSingleObserver<T>, params: Params? = null) {
        // The token Single runs first, and flatMap turns its String into the subclass's Single.
        // retryWhen wraps both, so a retry refetches the token too.
        createAppCheckTokenSingle()
            .flatMap { appCheckToken: String ->
                executeWithToken(
                    this,
                    params,
                    appCheckToken
                )
            }
            .retryWhen { flowable -> retryOnUnauthorized(this, flowable) }
            .subscribeWith(singleObserver)
            .also { addDisposable(it) }
    }
    // endregion
}
