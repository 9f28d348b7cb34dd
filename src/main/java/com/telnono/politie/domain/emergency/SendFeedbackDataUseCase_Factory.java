/*
 * Creates SendFeedbackDataUseCase objects from five collaborators: the EmergencyRepository, a
 * ThreadExecutor, a PostExecutionThread, an AuthInterceptor and FirebaseAppCheck. create and the
 * constructor only store the providers. Work happens in get(), which resolves all five and
 * forwards them through newInstance to the use case constructor. Each get() constructs a new use
 * case, and sharing of the collaborators depends entirely on their providers.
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
public final class SendFeedbackDataUseCase_Factory implements Factory<SendFeedbackDataUseCase> {
  private final Provider<EmergencyRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<FirebaseAppCheck> appCheckProvider;

  public SendFeedbackDataUseCase_Factory(Provider<EmergencyRepository> repositoryProvider,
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
  public SendFeedbackDataUseCase get() {
    // The providers are read left to right, so repository, executor and thread are resolved before
    // interceptor and App Check on every call.
    return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get(), interceptorProvider.get(), appCheckProvider.get());
  }

  public static SendFeedbackDataUseCase_Factory create(
      Provider<EmergencyRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<FirebaseAppCheck> appCheckProvider) {
    return new SendFeedbackDataUseCase_Factory(repositoryProvider, executorProvider, threadProvider, interceptorProvider, appCheckProvider);
  }

  public static SendFeedbackDataUseCase newInstance(EmergencyRepository repository,
      ThreadExecutor executor, PostExecutionThread thread, AuthInterceptor interceptor,
      FirebaseAppCheck appCheck) {
    // Callers holding the five dependencies directly can use this static method instead of going
    // through a factory instance.
    return new SendFeedbackDataUseCase(repository, executor, thread, interceptor, appCheck);
  }
}
