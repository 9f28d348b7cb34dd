/*
 * Creates ReceivedMessageTranslationEntityMapper objects, which take no dependencies, through one
 * shared factory. get and newInstance both call the no-argument constructor, so each call yields a
 * new mapper.
 */
package com.telnono.politie.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReceivedMessageTranslationEntityMapper_Factory implements Factory<ReceivedMessageTranslationEntityMapper> {
  @Override
  public ReceivedMessageTranslationEntityMapper get() {
    return newInstance();
  }

  public static ReceivedMessageTranslationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceivedMessageTranslationEntityMapper newInstance() {
    return new ReceivedMessageTranslationEntityMapper();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only when create first reads it, and
   * class initialization runs once even when create is first called from several threads at the
   * same time.
   */
  private static final class InstanceHolder {
    static final ReceivedMessageTranslationEntityMapper_Factory INSTANCE = new ReceivedMessageTranslationEntityMapper_Factory();
  }
}
