/*
 * Builds GenerateVerificationTokenUseCase objects for the injection graph from five providers: the
 * verification repository, the thread executor, the post-execution thread, the auth interceptor
 * and Firebase App Check. create or the constructor stores the providers. Each get call asks every
 * provider for a value and hands the five, in that order, to newInstance, which calls the use
 * case's constructor. get builds a new use case on every call, and whether two use cases share a
 * dependency depends only on what each provider returns.
 */
package com.telnono.politie.domain.phonenumber;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.telnono.politie.domain.executor.PostExecutionThread;
import com.telnono.politie.domain.executor.ThreadExecutor;
import com.telnono.politie.remote.interceptor.AuthInterceptor;
import com.telnono.politie.ui.phonecall.repository.PhoneNumberVerificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateVerificationTokenUseCase_Factory implements Factory<GenerateVerificationTokenUseCase> {
  /**
   * The providers are read only inside get, so none of them is asked for a value until a use case
   * is actually built.
   */
  private final Provider<PhoneNumberVerificationRepository> verificationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<FirebaseAppCheck> firebaseAppCheckProvider;

  public GenerateVerificationTokenUseCase_Factory(
      Provider<PhoneNumberVerificationRepository> verificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<FirebaseAppCheck> firebaseAppCheckProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.firebaseAppCheckProvider = firebaseAppCheckProvider;
  }

  @Override
  public GenerateVerificationTokenUseCase get() {
    // The providers are asked in argument order; if one throws, the build stops before the use
    // case's constructor runs and nothing is returned.
    return newInstance(verificationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), authInterceptorProvider.get(), firebaseAppCheckProvider.get());
  }

  /**
   * Same as calling the constructor, as a static entry point that takes the five providers in the
   * order get passes their values on.
   */
  public static GenerateVerificationTokenUseCase_Factory create(
      Provider<PhoneNumberVerificationRepository> verificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<FirebaseAppCheck> firebaseAppCheckProvider) {
    return new GenerateVerificationTokenUseCase_Factory(verificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authInterceptorProvider, firebaseAppCheckProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the use case directly, without going
   * through providers.
   */
  public static GenerateVerificationTokenUseCase newInstance(PhoneNumberVerificationRepository verificationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AuthInterceptor authInterceptor, FirebaseAppCheck firebaseAppCheck) {
    return new GenerateVerificationTokenUseCase(verificationRepository, threadExecutor, postExecutionThread, authInterceptor, firebaseAppCheck);
  }
}
