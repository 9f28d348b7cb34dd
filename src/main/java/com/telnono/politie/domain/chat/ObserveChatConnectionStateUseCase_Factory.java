/*
 * Builds ObserveChatConnectionStateUseCase objects from three dependencies: the chat message
 * repository, a ThreadExecutor and a PostExecutionThread. create stores the three providers. get()
 * pulls one value from each provider, in that order, and hands them to newInstance, which calls
 * the constructor directly. Nothing is cached, so each get() yields a new use case.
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
public final class ObserveChatConnectionStateUseCase_Factory implements Factory<ObserveChatConnectionStateUseCase> {
  private final Provider<RTTChatMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ObserveChatConnectionStateUseCase_Factory(
      Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ObserveChatConnectionStateUseCase get() {
    // Two get() calls build two separate use cases. The repository, executor and thread they
    // receive are shared only if their providers return the same object.
    return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ObserveChatConnectionStateUseCase_Factory create(
      Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ObserveChatConnectionStateUseCase_Factory(repositoryProvider, executorProvider, threadProvider);
  }

  public static ObserveChatConnectionStateUseCase newInstance(
      RTTChatMessageRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
    // Code that already holds all three dependencies can build a use case here without wrapping
    // them in providers.
    return new ObserveChatConnectionStateUseCase(repository, executor, thread);
  }
}
