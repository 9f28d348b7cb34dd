/*
 * Provides UiThread objects through one shared factory that is created lazily. get and newInstance
 * each call UiThread's no-argument constructor, so callers get a new UiThread every time.
 */
package com.telnono.politie.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UiThread_Factory implements Factory<UiThread> {
  @Override
  public UiThread get() {
    return newInstance();
  }

  public static UiThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiThread newInstance() {
    return new UiThread();
  }

  private static final class InstanceHolder {
    static final UiThread_Factory INSTANCE = new UiThread_Factory();
  }
}
