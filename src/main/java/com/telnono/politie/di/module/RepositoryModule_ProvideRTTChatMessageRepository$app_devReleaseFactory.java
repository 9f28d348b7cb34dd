/*
 * Supplies an RTTChatMessageRepository to the dependency graph by passing a chat service and two
 * mappers to RepositoryModule's provide method. The module and three providers are stored at
 * construction. Each get() resolves the service, then the entity mapper, then the remote mapper,
 * and hands them to the static provide method. That method calls the module instance and rejects a
 * null result. The PerApplication scope annotation is only metadata here: nothing in this class
 * caches, so every get() runs the module method again.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.data.mapper.SendChatMessageRemoteMapper;
import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.remote.mapper.ChatMessageEntityMapper;
import com.telnono.politie.remote.service.RTTChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRTTChatMessageRepository$app_devReleaseFactory implements Factory<RTTChatMessageRepository> {
  private final RepositoryModule module;

  private final Provider<RTTChatService> serviceProvider;

  private final Provider<ChatMessageEntityMapper> entityMapperProvider;

  private final Provider<SendChatMessageRemoteMapper> remoteMapperProvider;

  public RepositoryModule_ProvideRTTChatMessageRepository$app_devReleaseFactory(
      RepositoryModule module, Provider<RTTChatService> serviceProvider,
      Provider<ChatMessageEntityMapper> entityMapperProvider,
      Provider<SendChatMessageRemoteMapper> remoteMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.remoteMapperProvider = remoteMapperProvider;
  }

  @Override
  public RTTChatMessageRepository get() {
    // Provider values are fetched on every call, so whether this repository shares a service or
    // mapper with other objects depends on how those providers are scoped.
    return provideRTTChatMessageRepository$app_devRelease(module, serviceProvider.get(), entityMapperProvider.get(), remoteMapperProvider.get());
  }

  public static RepositoryModule_ProvideRTTChatMessageRepository$app_devReleaseFactory create(
      RepositoryModule module, Provider<RTTChatService> serviceProvider,
      Provider<ChatMessageEntityMapper> entityMapperProvider,
      Provider<SendChatMessageRemoteMapper> remoteMapperProvider) {
    return new RepositoryModule_ProvideRTTChatMessageRepository$app_devReleaseFactory(module, serviceProvider, entityMapperProvider, remoteMapperProvider);
  }

  public static RTTChatMessageRepository provideRTTChatMessageRepository$app_devRelease(
      RepositoryModule instance, RTTChatService service, ChatMessageEntityMapper entityMapper,
      SendChatMessageRemoteMapper remoteMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRTTChatMessageRepository$app_devRelease(service, entityMapper, remoteMapper));
  }
}
