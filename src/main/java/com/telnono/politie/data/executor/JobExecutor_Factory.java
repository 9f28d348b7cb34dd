/*
 * Supplies JobExecutor objects: get and newInstance build a new one on every call, while create
 * hands out one shared factory held by a holder class that loads on first use.
 */
package com.telnono.politie.data.executor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
