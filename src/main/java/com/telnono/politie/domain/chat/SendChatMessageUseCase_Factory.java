/*
 * Creates SendChatMessageUseCase objects that depend on the chat message repository, a
 * ThreadExecutor and a PostExecutionThread. get() resolves these three from the stored providers
 * and passes them unchanged, in that order, to newInstance, which constructs the use case. The
 * factory keeps no instance of its own, so repeated get() calls give distinct use cases.
 */
package com.telnono.politie.domain.chat;

import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.domain.executor.PostExecutionThread;
import com.telnono.politie.domain.executor.ThreadExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendChatMessageUseCase_Factory implements Factory<SendChatMessageUseCase> {
  private final Provider<RTTChatMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public SendChatMessageUseCase_Factory(Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public SendChatMessageUseCase get() {
    // The argument order fixes which value fills which constructor slot: repository first, then
    // executor, then thread.
    return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static SendChatMessageUseCase_Factory create(
      Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new SendChatMessageUseCase_Factory(repositoryProvider, executorProvider, threadProvider);
  }

  public static SendChatMessageUseCase newInstance(RTTChatMessageRepository repository,
      ThreadExecutor executor, PostExecutionThread thread) {
    // This static method is usable without a factory instance when the three dependencies are
    // already at hand.
    return new SendChatMessageUseCase(repository, executor, thread);
  }
}
