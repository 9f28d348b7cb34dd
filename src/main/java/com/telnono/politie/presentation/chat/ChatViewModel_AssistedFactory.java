/*
 * Builds ChatViewModel instances that need a SavedStateHandle supplied at creation time, alongside
 * seventeen dependencies that come from injection. The constructor only stores one Provider per
 * dependency. Each create call then resolves every provider and passes the results, plus the
 * caller's handle, into the ChatViewModel constructor. Nothing is resolved before create runs, so
 * each view model receives whatever instances the providers yield at that moment.
 */
package com.telnono.politie.presentation.chat;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.DelegatingWorkerFactory;

import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.domain.chat.ReceiveChatMessagesUseCase;
import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.utils.NetManager;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChatViewModel_AssistedFactory implements ChatViewModel.SavedStateViewModelFactory {
  private final Provider<PoliceSharedPreferences> sharedPreferences;

  private final Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCase;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCase;

  private final Provider<NetManager> netManager;

  /**
   * The six Handler providers have the same type, so only their position tells them apart, both in
   * this constructor and in the ChatViewModel call. Swapping any two still compiles, but hands the
   * view model the wrong handler (for example, the ping handler where the polling handler is
   * expected).
   */
  private final Provider<Handler> connectivityHandler;

  private final Provider<Handler> endChatHandler;

  private final Provider<Handler> manualEndChatHandler;

  private final Provider<Handler> pollingHandler;

  private final Provider<Handler> connectionRefreshHandler;

  private final Provider<Handler> pingHandler;

  private final Provider<FAUtil> faUtil;

  private final Provider<WebServiceInteractor> interactor;

  private final Provider<RTTChatMessageRepository> rttChatMessageRepository;

  private final Provider<LogsDatabase> logsDatabase;

  private final Provider<Context> context;

  private final Provider<DelegatingWorkerFactory> delegatingWorkerFactory;

  private final Provider<CoroutineScope> appScope;

  /**
   * Only stores the providers. No dependency is created here, so building this factory costs
   * nothing until create is called.
   */
  @Inject
  public ChatViewModel_AssistedFactory(Provider<PoliceSharedPreferences> sharedPreferences,
      Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCase,
      Provider<SendChatMessageUseCase> sendChatMessageUseCase, Provider<NetManager> netManager,
      Provider<Handler> connectivityHandler, Provider<Handler> endChatHandler,
      Provider<Handler> manualEndChatHandler, Provider<Handler> pollingHandler,
      Provider<Handler> connectionRefreshHandler, Provider<Handler> pingHandler,
      Provider<FAUtil> faUtil, Provider<WebServiceInteractor> interactor,
      Provider<RTTChatMessageRepository> rttChatMessageRepository,
      Provider<LogsDatabase> logsDatabase, Provider<Context> context,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactory,
      Provider<CoroutineScope> appScope) {
    this.sharedPreferences = sharedPreferences;
    this.receiveChatMessagesUseCase = receiveChatMessagesUseCase;
    this.sendChatMessageUseCase = sendChatMessageUseCase;
    this.netManager = netManager;
    this.connectivityHandler = connectivityHandler;
    this.endChatHandler = endChatHandler;
    this.manualEndChatHandler = manualEndChatHandler;
    this.pollingHandler = pollingHandler;
    this.connectionRefreshHandler = connectionRefreshHandler;
    this.pingHandler = pingHandler;
    this.faUtil = faUtil;
    this.interactor = interactor;
    this.rttChatMessageRepository = rttChatMessageRepository;
    this.logsDatabase = logsDatabase;
    this.context = context;
    this.delegatingWorkerFactory = delegatingWorkerFactory;
    this.appScope = appScope;
  }

  @Override
  public ChatViewModel create(SavedStateHandle handle) {
    // Resolves each provider anew on every call, in the exact argument order ChatViewModel
    // expects, and appends the SavedStateHandle last. Whether two view models end up sharing a
    // dependency instance depends on how that provider is bound, not on this code.
    return new ChatViewModel(sharedPreferences.get(), receiveChatMessagesUseCase.get(), sendChatMessageUseCase.get(), netManager.get(), connectivityHandler.get(), endChatHandler.get(), manualEndChatHandler.get(), pollingHandler.get(), connectionRefreshHandler.get(), pingHandler.get(), faUtil.get(), interactor.get(), rttChatMessageRepository.get(), logsDatabase.get(), context.get(), delegatingWorkerFactory.get(), appScope.get(), handle);
  }
}
