/*
 * Builds ChatMessageEntityMapper objects by pairing each one with a
 * ReceivedMessageTranslationEntityMapper taken from a Provider. create wraps that Provider in a
 * factory. Each get call pulls a dependency from the Provider and passes it to newInstance, which
 * calls the mapper's constructor, so every get returns a new mapper.
 */
package com.telnono.politie.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatMessageEntityMapper_Factory implements Factory<ChatMessageEntityMapper> {
  /**
   * Read on every get call rather than once at construction, so the Provider's own binding decides
   * whether several mappers share one translation mapper.
   */
  private final Provider<ReceivedMessageTranslationEntityMapper> receivedMessageTranslationEntityMapperProvider;

  public ChatMessageEntityMapper_Factory(
      Provider<ReceivedMessageTranslationEntityMapper> receivedMessageTranslationEntityMapperProvider) {
    this.receivedMessageTranslationEntityMapperProvider = receivedMessageTranslationEntityMapperProvider;
  }

  @Override
  public ChatMessageEntityMapper get() {
    // The Provider is consulted here, not in the constructor, so no translation mapper is obtained
    // until a ChatMessageEntityMapper is actually requested.
    return newInstance(receivedMessageTranslationEntityMapperProvider.get());
  }

  public static ChatMessageEntityMapper_Factory create(
      Provider<ReceivedMessageTranslationEntityMapper> receivedMessageTranslationEntityMapperProvider) {
    return new ChatMessageEntityMapper_Factory(receivedMessageTranslationEntityMapperProvider);
  }

  public static ChatMessageEntityMapper newInstance(
      ReceivedMessageTranslationEntityMapper receivedMessageTranslationEntityMapper) {
    return new ChatMessageEntityMapper(receivedMessageTranslationEntityMapper);
  }
}
