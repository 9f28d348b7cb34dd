/*
 * Produces SendEmergencyDataToGVSUseCase instances that need the EmergencyRepository, a
 * ThreadExecutor, a PostExecutionThread, an AuthInterceptor and FirebaseAppCheck. The five
 * providers are fixed at construction. On each get() they are resolved in declaration order, and
 * the values go to newInstance, which calls the use case constructor directly. The factory holds
 * no built instance, so separate get() calls never return the same use case object.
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
public final class SendEmergencyDataToGVSUseCase_Factory implements Factory<SendEmergencyDataToGVSUseCase> {
  private final Provider<EmergencyRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<FirebaseAppCheck> appCheckProvider;

  public SendEmergencyDataToGVSUseCase_Factory(Provider<EmergencyRepository> repositoryProvider,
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
  public SendEmergencyDataToGVSUseCase get() {
    // Because resolution happens per call, a change in what any provider returns is picked up by
    // the next use case built, not by ones already handed out.
    return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get(), interceptorProvider.get(), appCheckProvider.get());
  }

  public static SendEmergencyDataToGVSUseCase_Factory create(
      Provider<EmergencyRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<FirebaseAppCheck> appCheckProvider) {
    return new SendEmergencyDataToGVSUseCase_Factory(repositoryProvider, executorProvider, threadProvider, interceptorProvider, appCheckProvider);
  }

  public static SendEmergencyDataToGVSUseCase newInstance(EmergencyRepository repository,
      ThreadExecutor executor, PostExecutionThread thread, AuthInterceptor interceptor,
      FirebaseAppCheck appCheck) {
    // Keep this parameter order aligned with the constructor. Swapping two values of different
    // types would not compile, but the order also determines which provider feeds which slot.
    return new SendEmergencyDataToGVSUseCase(repository, executor, thread, interceptor, appCheck);
  }
}
