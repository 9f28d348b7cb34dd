/*
 * Builds GetGvsTimestampUseCase objects from five dependencies: the EmergencyRepository, a
 * ThreadExecutor, a PostExecutionThread, an AuthInterceptor and the FirebaseAppCheck instance. The
 * constructor or create keeps the five providers. Each get() pulls one value from every provider,
 * left to right. newInstance then passes those values to the use case constructor in the same
 * order. No result is cached, so every get() gives a new use case.
 */
package com.telnono.politie.domain.emergency;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.telnono.politie.domain.executor.PostExecutionThread;
import com.telnono.politie.domain.executor.ThreadExecutor;
import com.telnono.politie.remote.interceptor.AuthInterceptor;
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGvsTimestampUseCase_Factory implements Factory<GetGvsTimestampUseCase> {
  private final Provider<EmergencyRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<FirebaseAppCheck> appCheckProvider;

  public GetGvsTimestampUseCase_Factory(Provider<EmergencyRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<AuthInterceptor> interceptorProvider,
      Provider<FirebaseAppCheck> appCheckProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.interceptorProvider = interceptorProvider;
    this.appCheckProvider = appCheckProvider;
  }

  @Override
  public GetGvsTimestampUseCase get() {
    // All five providers are read on each call. Any provider that creates objects instead of
    // returning a shared one therefore does so once per use case built here.
    return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get(), interceptorProvider.get(), appCheckProvider.get());
  }

  public static GetGvsTimestampUseCase_Factory create(
      Provider<EmergencyRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<FirebaseAppCheck> appCheckProvider) {
    return new GetGvsTimestampUseCase_Factory(repositoryProvider, executorProvider, threadProvider, interceptorProvider, appCheckProvider);
  }

  public static GetGvsTimestampUseCase newInstance(EmergencyRepository repository,
      ThreadExecutor executor, PostExecutionThread thread, AuthInterceptor interceptor,
      FirebaseAppCheck appCheck) {
    // The argument order must match the use case constructor: repository, executor, thread,
    // interceptor, then App Check.
    return new GetGvsTimestampUseCase(repository, executor, thread, interceptor, appCheck);
  }
}
