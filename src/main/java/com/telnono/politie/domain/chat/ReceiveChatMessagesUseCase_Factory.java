/*
 * Produces ReceiveChatMessagesUseCase instances wired to the chat message repository, a
 * ThreadExecutor and a PostExecutionThread. The three providers are kept from construction onward.
 * get() reads each provider once per call and forwards the values to newInstance, which invokes
 * the use case constructor with the same argument order. No instance is remembered between calls.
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
public final class ReceiveChatMessagesUseCase_Factory implements Factory<ReceiveChatMessagesUseCase> {
  private final Provider<RTTChatMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ReceiveChatMessagesUseCase_Factory(Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ReceiveChatMessagesUseCase get() {
    // Every call produces a fresh use case. The providers alone decide whether the repository,
    // executor and thread passed in are new or reused.
    return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ReceiveChatMessagesUseCase_Factory create(
      Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ReceiveChatMessagesUseCase_Factory(repositoryProvider, executorProvider, threadProvider);
  }

  public static ReceiveChatMessagesUseCase newInstance(RTTChatMessageRepository repository,
      ThreadExecutor executor, PostExecutionThread thread) {
    // This static entry point builds the use case from values that are already resolved, skipping
    // the providers entirely.
    return new ReceiveChatMessagesUseCase(repository, executor, thread);
  }
}
