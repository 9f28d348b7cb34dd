/*
 * Supplies instances of ChatViewModel_AssistedFactory to the Dagger graph. It holds the same
 * seventeen providers the assisted factory needs. Unlike a plain factory, get passes the providers
 * themselves rather than resolved values, so no chat dependency is created when the assisted
 * factory is built. Resolution waits until ChatViewModel_AssistedFactory.create is called with a
 * SavedStateHandle. The static create wires a factory from providers, and newInstance builds the
 * assisted factory directly; get delegates to newInstance.
 */
package com.telnono.politie.presentation.chat;

import android.content.Context;
import android.os.Handler;

import androidx.work.DelegatingWorkerFactory;

import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.domain.chat.ReceiveChatMessagesUseCase;
import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.utils.NetManager;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_AssistedFactory_Factory implements Factory<ChatViewModel_AssistedFactory> {
  /**
   * Fields hold providers rather than resolved values because the assisted factory itself expects
   * providers and resolves them later.
   */
  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  private final Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCaseProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<NetManager> netManagerProvider;

  /**
   * As in the assisted factory, the six Handler providers can be told apart only by position, so
   * the order of fields, parameters and call arguments must match across all methods here.
   */
  private final Provider<Handler> connectivityHandlerProvider;

  private final Provider<Handler> endChatHandlerProvider;

  private final Provider<Handler> manualEndChatHandlerProvider;

  private final Provider<Handler> pollingHandlerProvider;

  private final Provider<Handler> connectionRefreshHandlerProvider;

  private final Provider<Handler> pingHandlerProvider;

  private final Provider<FAUtil> faUtilProvider;

  private final Provider<WebServiceInteractor> interactorProvider;

  private final Provider<RTTChatMessageRepository> rttChatMessageRepositoryProvider;

  private final Provider<LogsDatabase> logsDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Stores the providers without calling get on any of them, so constructing this factory triggers
   * no dependency creation.
   */
  public ChatViewModel_AssistedFactory_Factory(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<NetManager> netManagerProvider, Provider<Handler> connectivityHandlerProvider,
      Provider<Handler> endChatHandlerProvider, Provider<Handler> manualEndChatHandlerProvider,
      Provider<Handler> pollingHandlerProvider, Provider<Handler> connectionRefreshHandlerProvider,
      Provider<Handler> pingHandlerProvider, Provider<FAUtil> faUtilProvider,
      Provider<WebServiceInteractor> interactorProvider,
      Provider<RTTChatMessageRepository> rttChatMessageRepositoryProvider,
      Provider<LogsDatabase> logsDatabaseProvider, Provider<Context> contextProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.receiveChatMessagesUseCaseProvider = receiveChatMessagesUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.netManagerProvider = netManagerProvider;
    this.connectivityHandlerProvider = connectivityHandlerProvider;
    this.endChatHandlerProvider = endChatHandlerProvider;
    this.manualEndChatHandlerProvider = manualEndChatHandlerProvider;
    this.pollingHandlerProvider = pollingHandlerProvider;
    this.connectionRefreshHandlerProvider = connectionRefreshHandlerProvider;
    this.pingHandlerProvider = pingHandlerProvider;
    this.faUtilProvider = faUtilProvider;
    this.interactorProvider = interactorProvider;
    this.rttChatMessageRepositoryProvider = rttChatMessageRepositoryProvider;
    this.logsDatabaseProvider = logsDatabaseProvider;
    this.contextProvider = contextProvider;
    this.delegatingWorkerFactoryProvider = delegatingWorkerFactoryProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ChatViewModel_AssistedFactory get() {
    // Forwards the provider objects unchanged, not their get() results, which keeps every
    // dependency lazy until a view model is actually created. Each call returns a new
    // ChatViewModel_AssistedFactory, since newInstance always constructs one.
    return newInstance(sharedPreferencesProvider, receiveChatMessagesUseCaseProvider, sendChatMessageUseCaseProvider, netManagerProvider, connectivityHandlerProvider, endChatHandlerProvider, manualEndChatHandlerProvider, pollingHandlerProvider, connectionRefreshHandlerProvider, pingHandlerProvider, faUtilProvider, interactorProvider, rttChatMessageRepositoryProvider, logsDatabaseProvider, contextProvider, delegatingWorkerFactoryProvider, appScopeProvider);
  }

  /**
   * Static entry used to wire this factory into the graph. It behaves the same as calling the
   * constructor with the same providers in the same order.
   */
  public static ChatViewModel_AssistedFactory_Factory create(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<NetManager> netManagerProvider, Provider<Handler> connectivityHandlerProvider,
      Provider<Handler> endChatHandlerProvider, Provider<Handler> manualEndChatHandlerProvider,
      Provider<Handler> pollingHandlerProvider, Provider<Handler> connectionRefreshHandlerProvider,
      Provider<Handler> pingHandlerProvider, Provider<FAUtil> faUtilProvider,
      Provider<WebServiceInteractor> interactorProvider,
      Provider<RTTChatMessageRepository> rttChatMessageRepositoryProvider,
      Provider<LogsDatabase> logsDatabaseProvider, Provider<Context> contextProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ChatViewModel_AssistedFactory_Factory(sharedPreferencesProvider, receiveChatMessagesUseCaseProvider, sendChatMessageUseCaseProvider, netManagerProvider, connectivityHandlerProvider, endChatHandlerProvider, manualEndChatHandlerProvider, pollingHandlerProvider, connectionRefreshHandlerProvider, pingHandlerProvider, faUtilProvider, interactorProvider, rttChatMessageRepositoryProvider, logsDatabaseProvider, contextProvider, delegatingWorkerFactoryProvider, appScopeProvider);
  }

  /**
   * Builds the assisted factory straight from providers. Because the parameters are Provider
   * types, a caller that wants a fixed instance must wrap it in a provider first.
   */
  public static ChatViewModel_AssistedFactory newInstance(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<NetManager> netManagerProvider, Provider<Handler> connectivityHandlerProvider,
      Provider<Handler> endChatHandlerProvider, Provider<Handler> manualEndChatHandlerProvider,
      Provider<Handler> pollingHandlerProvider, Provider<Handler> connectionRefreshHandlerProvider,
      Provider<Handler> pingHandlerProvider, Provider<FAUtil> faUtilProvider,
      Provider<WebServiceInteractor> interactorProvider,
      Provider<RTTChatMessageRepository> rttChatMessageRepositoryProvider,
      Provider<LogsDatabase> logsDatabaseProvider, Provider<Context> contextProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ChatViewModel_AssistedFactory(sharedPreferencesProvider, receiveChatMessagesUseCaseProvider, sendChatMessageUseCaseProvider, netManagerProvider, connectivityHandlerProvider, endChatHandlerProvider, manualEndChatHandlerProvider, pollingHandlerProvider, connectionRefreshHandlerProvider, pingHandlerProvider, faUtilProvider, interactorProvider, rttChatMessageRepositoryProvider, logsDatabaseProvider, contextProvider, delegatingWorkerFactoryProvider, appScopeProvider);
  }
}
