/*
 * Hands out SendChatMessageRemoteMapper objects. create returns one shared factory, and get builds
 * a new mapper on every call because the mapper is never cached.
 */
package com.telnono.politie.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendChatMessageRemoteMapper_Factory implements Factory<SendChatMessageRemoteMapper> {
  @Override
  public SendChatMessageRemoteMapper get() {
    return newInstance();
  }

  public static SendChatMessageRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendChatMessageRemoteMapper newInstance() {
    return new SendChatMessageRemoteMapper();
  }

  /**
   * The holder class puts off building the shared factory until create is first called, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final SendChatMessageRemoteMapper_Factory INSTANCE = new SendChatMessageRemoteMapper_Factory();
  }
}
