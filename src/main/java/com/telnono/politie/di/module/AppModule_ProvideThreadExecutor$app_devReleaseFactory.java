/*
 * Supplies the ThreadExecutor binding by handing a JobExecutor to the module method
 * provideThreadExecutor$app_devRelease, and callers receive that method's return value as a
 * ThreadExecutor. The JobExecutor is taken from its provider only when get() runs. create() builds
 * the factory, and the static method does the delegation.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.data.executor.JobExecutor;
import com.telnono.politie.domain.executor.ThreadExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideThreadExecutor$app_devReleaseFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutor$app_devReleaseFactory(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Every call resolves a JobExecutor again before the module method runs, and no result is kept
    // here.
    return provideThreadExecutor$app_devRelease(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutor$app_devReleaseFactory create(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutor$app_devReleaseFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor$app_devRelease(AppModule instance,
      JobExecutor jobExecutor) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor$app_devRelease(jobExecutor));
  }
}
