/*
 * Runs a real-time text chat screen. It parses each incoming socket message into an entity and
 * sorts it into one of three kinds: a pong reply, a system event (start, stop, transfer,
 * terminate, control-room connect or disconnect), or a regular message. The results go into a
 * sorted list of view items, which is published through the chat state LiveData. Outgoing text
 * goes through sendMessage to the web service interactor, both as partial keystroke updates and as
 * complete messages. Several Handlers run the timers: a ping loop, a three-second pong timeout, a
 * two-second resubscribe after socket errors, and a two-hour end-of-chat countdown;
 * terminateChatState also queues a WorkManager job, delayed 60 minutes, that clears the chat. A
 * synchronized flag stops subscribeToSocketEvents from launching a second collector while one is
 * marked active, and saveState with SavedStateHandle lets the chat state be restored in init.
 */
package com.telnono.politie.presentation.chat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.model.ClientInfoEntity
import com.telnono.politie.data.model.ConnectionStatusEvent
import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.data.model.Sender
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.data.model.getLogsMessageType
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.domain.chat.ReceiveChatMessagesUseCase
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.model.WebSocketMessageReceived
import com.telnono.politie.model.WebSocketStartPolling
import com.telnono.politie.model.WebSocketStopPolling
import com.telnono.politie.model.insert
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.remote.model.ChatMessageResponseModel
import com.telnono.politie.ui.chat.ChatMessageViewItem
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import com.telnono.politie.ui.common.extensions.removeHTMLTags
import com.telnono.politie.ui.customview.ConnectionState
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.NetManager
import com.telnono.politie.utils.OnChangeMutableLiveData
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.getTimestampSecsFromTimeDiff
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAUtil
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import java.util.concurrent.TimeUnit

/**
 * Implements Configuration.Provider so WorkManager builds its workers with the terminate-chat
 * factory defined below. All Handlers are injected except pingHandler, which defaults to a Handler
 * on the main looper. savedStateHandle is supplied at creation time through the assisted factory,
 * while the rest comes from the injection graph.
 */
class ChatViewModel @AssistedInject constructor(
    private val sharedPreferences: PoliceSharedPreferences,
    private val receiveChatMessagesUseCase: ReceiveChatMessagesUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val netManager: NetManager,
    private val connectivityHandler: Handler,
    private val endChatHandler: Handler,
    private val manualEndChatHandler: Handler,
    private val pollingHandler: Handler,
    private val connectionRefreshHandler: Handler,
    private val pingHandler: Handler = Handler(Looper.getMainLooper()),
    private val faUtil: FAUtil,
    private val interactor: WebServiceInteractor,
    private val rttChatMessageRepository: RTTChatMessageRepository,
    private val logsDatabase: LogsDatabase,
    private val context: Context,
    private val delegatingWorkerFactory: DelegatingWorkerFactory,
    private val appScope: CoroutineScope,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel(), Configuration.Provider {

    /**
     * The single source of UI state. Every change replaces it with a copy, and most copies pass
     * messagesState as the messages list. It is written with setValue on the main thread, and with
     * postValue only from the connectivity listener.
     */
    private val state = MutableLiveData<ChatViewState>()
    val chatState: LiveData<ChatViewState> = state

    /**
     * Working list of chat items that all message handlers add to, replace in or remove from. It
     * is sorted before publishing, which needs ChatMessageViewItem to be Comparable.
     */
    private val messagesState = arrayListOf<ChatMessageViewItem>()

    /**
     * Connection status shown to the user. It is set directly from the socket callbacks and posted
     * from the network connectivity listener.
     */
    private val connectionState = OnChangeMutableLiveData<ConnectionState>()

    private var ignoreConnectivityStateChangeEvents = false
    /**
     * True while the two-hour disconnect countdown is pending. handleWebSocketFailed reads it so
     * that a repeated failure does not restart the countdown. A non-stale start event and
     * stopCountDownToDisconnect clear it.
     */
    private var endChatHandlerSet = false
    /**
     * True while a three-second pong timeout is armed. While set, later pings do not re-arm the
     * timeout, so the window counts from the first unanswered ping.
     */
    private var connectionRefreshHandlerSet = false
    /**
     * Set once the web socket reports a disconnect. After that, handleWebSocketFailed stops
     * clearing the has-called-emergency-service flag when there is no session.
     */
    private var scarletDisconnnected = false

    /**
     * Posted true when the web socket disconnects, for observers outside this class.
     */
    val scarletStopped = MutableLiveData(false)
    /**
     * Receives marker strings at subscribe, channel close and socket error, and null once the
     * socket connects. It uses postValue because some of these calls run on IO threads.
     */
    val pollTicked = MutableLiveData<String>(null)
    /**
     * Read and written inside synchronized(this), and marked volatile, because subscribe and
     * unsubscribe run on the main thread as well as from IO coroutines.
     */
    @Volatile
    private var subscribedToSocketEvents = false

    /**
     * Holds the meta text of the first stop-chat message seen for each timestamp, so that a later
     * copy of the same stop event shows that original text.
     */
    private val endChatMetaValueMap = hashMapOf<Long, String>() // timestamp to meta
    /**
     * When no saved state exists, the chat is visible only if the chat-active flag is set and a
     * session id is present.
     */
    init {
        val connectedToInternet = netManager.isConnectedToInternet()
        val chatState = savedStateHandle.get<ChatViewState>(SAVED_CHAT_VIEW_STATE)
            ?: ChatViewState(
                isChatVisible = sharedPreferences.getIsChatActive() && sharedPreferences.appSessionId != null,
                meldkamerConnected = connectedToInternet
            )

        state.value = chatState
        // Seeds the working list with the restored messages, so the handlers append to the
        // existing history instead of starting empty.
        messagesState.addAll(state.value!!.messages)
        // The connection status is only preset when offline or when no chat is active. Example:
        // online with an active chat leaves it unset until the socket callbacks run; offline gives
        // NO_NETWORK; online with no active chat gives NETWORK_CONNECTION.
        if (connectedToInternet.not() || sharedPreferences.getIsChatActive().not()) {
            connectionState.value =
                if (connectedToInternet) ConnectionState.NETWORK_CONNECTION else ConnectionState.NO_NETWORK
        }
        // When polling mode was left on, the socket subscription resumes as soon as the ViewModel
        // is created.
        if (sharedPreferences.pollingMode) {
            subscribeToSocketEvents()
        }
    }

    val stateLiveData: LiveData<ChatViewState>
        get() = state

    val connectionStateLiveData: LiveData<ConnectionState>
        get() = connectionState

    /**
     * WorkManager asks for this configuration; its worker factory runs terminateChatAction when
     * the delayed terminate worker fires.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(TerminateChatWorkerFactory(terminateChatAction()))
            .build()

    /**
     * Clearing pollingHandler first means several channel-close events within two seconds lead to
     * a single resubscribe. The socket is only cleaned when the intent carries the extra
     * "unresponsive" set to true.
     */
    fun handleChannelClosed(intent: Intent?) {
        pollTicked.postValue("2")
        pollingHandler.removeCallbacksAndMessages(null)
        pollingHandler.postDelayed({
            if (intent != null && intent.getBooleanExtra("unresponsive", false)) {
                interactor.cleanSocket()
            }
            // The flag must be reset here, otherwise subscribeToSocketEvents would see itself as
            // already subscribed and skip starting a new collector.
            subscribedToSocketEvents = false
            subscribeToSocketEvents()
        }, TimeUnit.SECONDS.toMillis(2))
    }

    /**
     * Main entry point for incoming socket text; it writes state.value, so it must run on the main
     * thread. Pongs only clear the refresh timeout, unknown types are reported and dropped, system
     * event texts go to setChatActivation, and everything else is merged by sender and then
     * published.
     */
    fun handleReceivedMessage(messageText: String) {
        val receivedChatMessage = getReceivedChatMessageEntityFromText(messageText)

        // A pong ends the pending three-second timeout, so the ping loop keeps the socket
        // subscribed.
        if (receivedChatMessage.type == ReceivedChatMessageEntity.Type.PONG) {
            handlePongCheck()
            return
        }

        if (receivedChatMessage.type == ReceivedChatMessageEntity.Type.UNKNOWN) {
            Logger.recordException(Exception("${receivedChatMessage.type.originalValue} received, skipped handling"))
            return
        }
        // Snapshot taken before dispatch. The regular-message branch rebuilds state from it with
        // the updated list.
        val currentState = state.value!!

        // any message other than a meldkamer (dis)connect cancels the manual end chat countdown
        if (ConnectionStatusEvent.fromValue(receivedChatMessage.message) != ConnectionStatusEvent.CONNECTED &&
            ConnectionStatusEvent.fromValue(receivedChatMessage.message) != ConnectionStatusEvent.DISCONNECTED
        ) {
            manualEndChatHandler.removeCallbacksAndMessages(null)
        }

        // check for chat activation messages
        if (ConnectionStatusEvent.contains(receivedChatMessage.message)) {
            setChatActivation(receivedChatMessage)
        } else {
            // check for regular messages
            if (receivedChatMessage.sender == Sender.EMERGENCY_CONTROL_ROOM) {
                handleEmergencyControlRoomMessage(receivedChatMessage)
            } else if (receivedChatMessage.sender == Sender.APP) {
                handleAppMessage(receivedChatMessage)
            }

            // Items from both senders are re-sorted before publishing, because replacement paths
            // remove an item and append its successor at the end.
            messagesState.sort()
            state.value = currentState.copy(messages = messagesState)
        }
    }

    /**
     * Does anything only when the message has meta. It matches an existing received item by
     * timestamp, adds a new item if none matches, and swaps in the new version when its
     * translation timestamp is not older than the existing item's timestamp. The list is re-sorted
     * and published either way.
     */
    private fun addOrReplaceEventMessage(message: ReceivedChatMessageEntity) {
        message.meta?.let { meta ->
            val existingMessage = messagesState.find {
                it is ChatMessageViewItem.ReceivedChatMessageViewItem && it.timestamp == message.timestamp
            } as ChatMessageViewItem.ReceivedChatMessageViewItem?

            // Reuse the original stop message meta
            val messageMeta: String? = when (existingMessage?.let { isStopChat(message) }) {
                true -> {
                    endChatMetaValueMap[existingMessage!!.timestamp]
                }
                else -> null
            }

            val receivedChatMessageViewItem = ChatMessageViewItem.ReceivedChatMessageViewItem(
                id = "${message.timestamp}${message.type.name}",
                timestamp = message.timestamp,
                message = messageMeta ?: meta,
                type = message.type,
                emergencyService = state.value!!.emergencyService,
                sourceLanguage = message.translation?.sourceLanguage,
                targetLanguage = message.translation?.targetLanguage,
                translatedMessage = message.translation?.message,
                hasTranslationError = message.translation?.error ?: false,
                translationTimestamp = message.translation?.timestamp,
            )

            if (existingMessage == null) {
                if (isStopChat(message)) {
                    // Only the first arrival of a stop event records its meta. Repeats reuse it
                    // through the branch above.
                    endChatMetaValueMap[message.timestamp] = meta
                }
                messagesState.add(receivedChatMessageViewItem)
            }

            // If message has translation, try to just replace the old message by ID
            message.translation?.timestamp?.let {
                if (existingMessage != null && existingMessage.timestamp <= it.toLong()) {
                    messagesState.find { it.id === existingMessage.id }?.let { messageViewItem ->
                        messagesState.remove(messageViewItem)
                        messagesState.add(receivedChatMessageViewItem)
                    }
                }
            }
        }

        messagesState.sort()
        state.value = state.value!!.copy(messages = messagesState)
    }

    /**
     * FIRE_DEP and AMBULANCE starts map to their services. Every other value, including plain
     * START_CHAT and START_CHAT_POLICE, maps to POLICE.
     */
    private fun determineEmergencyService(value: String): EmergencyService {
        return when (ConnectionStatusEvent.fromValue(value)) {
            ConnectionStatusEvent.START_CHAT_FIRE_DEP -> {
                EmergencyService.FIRE_DEP
            }
            ConnectionStatusEvent.START_CHAT_AMBULANCE -> {
                EmergencyService.AMBULANCE
            }
            else -> EmergencyService.POLICE
        }
    }

    /**
     * Gson maps the JSON onto the response model, and the repository turns it into a domain
     * entity. Parsing errors are not caught here and reach handleReceivedMessage's caller.
     */
    private fun getReceivedChatMessageEntityFromText(messageText: String): ReceivedChatMessageEntity {
        val responseModel = Gson().fromJson(messageText, ChatMessageResponseModel::class.java)
        return rttChatMessageRepository.getChatMessage(responseModel)
    }

    /**
     * Adds the app's own messages as sent items. The id built from the timestamp plus _APP means a
     * repeat of the same message is not added twice, and blank text is ignored.
     */
    private fun handleAppMessage(message: ReceivedChatMessageEntity) {
        if (message.message.isBlank()) {
            return
        }

        val id = "${message.timestamp}_APP"
        val existingMessage = messagesState.firstOrNull { it is ChatMessageViewItem.SentChatMessageViewItem && it.id == id }
        if (existingMessage == null) {
            messagesState.add(
                ChatMessageViewItem.SentChatMessageViewItem(
                    id = id,
                    timestamp = message.timestamp,
                    message = message.message
                )
            )
        }
    }

    /**
     * Merges control-room text into the list. Non-system, non-blank text either replaces the
     * newest partial (when it comes after the newest complete message), or replaces a
     * same-timestamp item with a newer translation, or is appended. Blank non-system text deletes
     * the newest partial. SYSTEM messages only update the stored call timestamp.
     */
    private fun handleEmergencyControlRoomMessage(message: ReceivedChatMessageEntity) {
        // save current meldkamer call time
        sharedPreferences.setEmergencyServiceCallTimestamp(System.currentTimeMillis())

        val existingPartialMessage = messagesState.lastOrNull {
            it is ChatMessageViewItem.ReceivedChatMessageViewItem && it.type == ReceivedChatMessageEntity.Type.PARTIAL
        } as ChatMessageViewItem.ReceivedChatMessageViewItem?

        val latestExistingCompleteMessage = messagesState.lastOrNull {
            it is ChatMessageViewItem.ReceivedChatMessageViewItem && it.type == ReceivedChatMessageEntity.Type.COMPLETE
        } as ChatMessageViewItem.ReceivedChatMessageViewItem?
        val existingMessage = messagesState.firstOrNull {
            it is ChatMessageViewItem.ReceivedChatMessageViewItem && it.timestamp == message.timestamp
        } as ChatMessageViewItem.ReceivedChatMessageViewItem?

        // handle received message
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM && message.message.isNotBlank()) {
            // Removes the item whose id matches and appends the replacement. If no id matches,
            // nothing is added.
            val updateExistingElement: (ChatMessageViewItem.ReceivedChatMessageViewItem?, ChatMessageViewItem.ReceivedChatMessageViewItem) -> Unit =
                { existingItem, newItem ->
                    messagesState.find { it.id === existingItem?.id }?.let { messageViewItem ->
                        messagesState.remove(messageViewItem)
                        messagesState.add(newItem)
                    }
                }

            val newReceivedMessage = ChatMessageViewItem.ReceivedChatMessageViewItem(
                id = "${message.timestamp}${message.type.name}",
                timestamp = message.timestamp,
                message = message.message,
                type = message.type,
                emergencyService = state.value!!.emergencyService,
                sourceLanguage = message.translation?.sourceLanguage,
                targetLanguage = message.translation?.targetLanguage,
                translatedMessage = message.translation?.message,
                hasTranslationError = message.translation?.error ?: false,
                translationTimestamp = message.translation?.timestamp,
            )

            // -1 when no complete message exists, so any partial in the list counts as coming
            // after it.
            val latestCompleteIndex = latestExistingCompleteMessage?.let { messagesState.indexOf(it) } ?: -1

            // handle complete message
            val lastPartial = existingPartialMessage
            // Example: with a complete message at index 0 and a partial at index 1, an incoming
            // COMPLETE text replaces the partial. It keeps the partial's id but takes the new
            // type, so the typing bubble becomes the final message.
            if (lastPartial != null && messagesState.indexOf(lastPartial) > latestCompleteIndex) {
                // update old partial message with new content or replace accordingly
                updateExistingElement(lastPartial, newReceivedMessage.copy(id = lastPartial.id, type = message.type, translationTimestamp = message.translation?.timestamp))
                return
            }

            message.translation?.timestamp?.let { translationTimestamp ->
                if (existingMessage != null && existingMessage.timestamp < translationTimestamp.toLong()) {
                    updateExistingElement(existingMessage, newReceivedMessage)
                    return
                }
            }

            // The missing-translation analytics event only fires on the append path; both
            // replacement paths return before this point.
            if (message.translation?.error == true) {
                FAEvent.chatten_geen_vertaling.send(faUtil)
            }

            // default behaviour, add the new message
            messagesState.add(
                ChatMessageViewItem.ReceivedChatMessageViewItem(
                    id = "${message.timestamp}${message.type.name}",
                    timestamp = message.timestamp,
                    message = message.message,
                    type = message.type,
                    emergencyService = state.value!!.emergencyService,
                    sourceLanguage = message.translation?.sourceLanguage,
                    targetLanguage = message.translation?.targetLanguage,
                    translatedMessage = message.translation?.message,
                    hasTranslationError = message.translation?.error ?: false,
                    translationTimestamp = message.translation?.timestamp
                )
            )
        } else if (message.type != ReceivedChatMessageEntity.Type.SYSTEM && message.message.isBlank()) {
            // remove existing partial message as it's considered to be deleted
            existingPartialMessage?.let {
                messagesState.remove(it)
            }
        }
    }

    /**
     * Every connect event is written to the logs database, but stale ones stop after logging. A
     * live one resends client info and, when a chat is active, marks the control room as
     * connected.
     */
    private fun handleMeldkamerConnected(message: ReceivedChatMessageEntity) {
        insert(
            WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            ),
            logsDatabase = logsDatabase,
            viewModelScope = viewModelScope
        )

        if (message.stale) return

        sendClientInfo()
        if (sharedPreferences.getIsChatActive()) {
            state.value = state.value!!.copy(messages = messagesState, hasConnection = true)
        }
    }

    /**
     * Logs every disconnect event. The connection flag is only cleared for a live event during an
     * active chat.
     */
    private fun handleMeldkamerDisconnectedEvent(message: ReceivedChatMessageEntity) {
        insert(
            WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            ),
            logsDatabase = logsDatabase,
            viewModelScope = viewModelScope
        )

        if (message.stale.not() && sharedPreferences.getIsChatActive()) {
            state.value = state.value!!.copy(messages = messagesState, hasConnection = false)
        }
    }

    /**
     * Cancelling the pending timeout and clearing the flag lets the next ping arm a fresh
     * three-second window.
     */
    private fun handlePongCheck() {
        connectionRefreshHandler.removeCallbacksAndMessages(null)
        connectionRefreshHandlerSet = false
    }

    /**
     * Logs the event and sets the chat-active flag to the opposite of stale. A stale start only
     * adds its history item. A live start also cancels both end-chat countdowns and makes the chat
     * visible and active under the service named by the event text.
     */
    private fun handleStartChatEvent(message: ReceivedChatMessageEntity) {
        insert(
            WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            ),
            logsDatabase = logsDatabase,
            viewModelScope = viewModelScope
        )

        sharedPreferences.setChatActive(!message.stale)

        if (message.stale.not()) {
            endChatHandler.removeCallbacksAndMessages(null)
            manualEndChatHandler.removeCallbacksAndMessages(null)
            endChatHandlerSet = false
        }
        val assignedEmergencyService = determineEmergencyService(message.message)
        message.meta?.let {
            messagesState.add(
                ChatMessageViewItem.StartChatViewItem(
                    id = "${message.timestamp}_START",
                    timestamp = message.timestamp,
                    message = message.translation?.message ?: it,
                    emergencyService = assignedEmergencyService,
                    translationTimestamp = message.translation?.timestamp
                )
            )
        }
        // Sorting places a replayed start event at its historical position rather than at the end.
        messagesState.sort()
        if (message.stale) {
            state.value = state.value!!.copy(
                messages = messagesState,
                isChatTransferred = false
            )
        } else {
            sharedPreferences.setChatActive(true)
            state.value = state.value!!.copy(
                messages = messagesState,
                isChatVisible = true,
                isChatTransferred = false,
                isChatActive = true,
                hasConnection = true,
                emergencyService = assignedEmergencyService
            )
        }
    }

    /**
     * Logs the event, merges its item, restarts the two-hour countdown and then renames the entry.
     * The rename uses the last item with the event's timestamp after sorting, so the stop entry
     * gets an id distinct from the generic timestamp-plus-type id.
     */
    private fun handleStopChatEvent(message: ReceivedChatMessageEntity) {
        insert(
            WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            ),
            logsDatabase = logsDatabase,
            viewModelScope = viewModelScope
        )

        addOrReplaceEventMessage(message)

        startCountDownToDisconnect()

        val eventIndex = messagesState.indexOfLast { it.timestamp == message.timestamp }
        // give the stop event its own id
        if (eventIndex >= 0) {
            messagesState[eventIndex] = (
                messagesState[eventIndex] as
                    ChatMessageViewItem.ReceivedChatMessageViewItem
                ).copy(id = "${message.timestamp}SYSTEM_STOP")
        }
        state.value = state.value!!.copy(messages = messagesState)
    }

    /**
     * Unlike stop, terminate cancels the manual end-chat countdown. It then also hides the chat at
     * once and schedules the 60-minute cleanup through terminateChatState.
     */
    private fun handleTerminateChatEvent(message: ReceivedChatMessageEntity) {
        insert(
            WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            ),
            logsDatabase = logsDatabase,
            viewModelScope = viewModelScope
        )

        manualEndChatHandler.removeCallbacksAndMessages(null)
        startCountDownToDisconnect()
        terminateChatState()
    }

    /**
     * Without meta nothing is added and the transferred flag stays unchanged. With meta, a
     * start-style item is added under a _TRANSFER id and the chat is marked transferred.
     */
    private fun handleTransferChatEvent(message: ReceivedChatMessageEntity) {
        insert(
            WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            ),
            logsDatabase = logsDatabase,
            viewModelScope = viewModelScope
        )

        message.meta?.let {
            messagesState.add(
                ChatMessageViewItem.StartChatViewItem(
                    id = "${message.timestamp}_TRANSFER",
                    timestamp = message.timestamp,
                    message = message.translation?.message ?: it,
                    emergencyService = determineEmergencyService(message.message),
                    translationTimestamp = message.translation?.timestamp
                )
            )
            state.value = state.value!!.copy(messages = messagesState, isChatTransferred = true)
        }
    }

    /**
     * Each of these predicates first requires the SYSTEM type, then compares the parsed event
     * value.
     */
    private fun isMeldkamerConnected(message: ReceivedChatMessageEntity): Boolean {
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM) return false
        return ConnectionStatusEvent.fromValue(message.message) == ConnectionStatusEvent.CONNECTED
    }

    private fun isMeldkamerDisconnected(message: ReceivedChatMessageEntity): Boolean {
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM) return false
        return ConnectionStatusEvent.fromValue(message.message) == ConnectionStatusEvent.DISCONNECTED
    }

    /**
     * Any of the four start variants counts as a chat start.
     */
    private fun isStartChat(message: ReceivedChatMessageEntity): Boolean {
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM) return false
        return listOf(
            ConnectionStatusEvent.START_CHAT,
            ConnectionStatusEvent.START_CHAT_POLICE,
            ConnectionStatusEvent.START_CHAT_AMBULANCE,
            ConnectionStatusEvent.START_CHAT_FIRE_DEP
        ).contains(ConnectionStatusEvent.fromValue(message.message))
    }

    private fun isStopChat(message: ReceivedChatMessageEntity): Boolean {
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM) return false
        return ConnectionStatusEvent.fromValue(message.message) == ConnectionStatusEvent.STOP_CHAT
    }

    private fun isTerminateChat(message: ReceivedChatMessageEntity): Boolean {
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM) return false
        return ConnectionStatusEvent.fromValue(message.message) == ConnectionStatusEvent.TERMINATE_CHAT
    }

    private fun isTransferChat(message: ReceivedChatMessageEntity): Boolean {
        if (message.type != ReceivedChatMessageEntity.Type.SYSTEM) return false
        return ConnectionStatusEvent.fromValue(message.message) == ConnectionStatusEvent.TRANSFER_CHAT
    }

    /**
     * May run on an IO coroutine. It marks the subscription inactive and replaces any pending
     * polling callback with a resubscribe two seconds later.
     */
    private fun onSocketError(ex: Throwable) {
        unsubscribeToSocketEvents()
        pollingHandler.removeCallbacksAndMessages(null)
        pollingHandler.postDelayed(
            {
                subscribeToSocketEvents()
            },
            TimeUnit.SECONDS.toMillis(2)
        )
        Logger.d("ChatViewModel onSocketError : ${ex.message}")
        pollTicked.postValue("3")
    }

    /**
     * Strips HTML tags and attaches the translation setting and selected language. The
     * interactor's result is compared with true, so a null result counts as not sent. Only a sent
     * COMPLETE message clears the input text; partial updates leave it as it is.
     */
    fun sendMessage(text: String, type: SentChatMessageEntity.Type, meta: String? = null, sender: Sender? = null) {
        Logger.v("Send ${type.value}")
        val message = SentChatMessageEntity(
            type = type,
            message = removeHTMLTags(text),
            meta = meta,
            googleTranslation = sharedPreferences.googleTranslation.isActive,
            sender = sender,
            langPref = sharedPreferences.selectedChatLanguage
        )
        val messageSent = interactor.sendMessage(message)
        if (messageSent == true && type == SentChatMessageEntity.Type.COMPLETE) {
            state.value = state.value!!.copy(clientMessage = "")
        }
    }

    /**
     * The first matching event wins, in the order start, stop, disconnect, connect, transfer,
     * terminate. A message matching none is only logged.
     */
    private fun setChatActivation(message: ReceivedChatMessageEntity) {
        Logger.v("Received ${message.message} stale: ${message.stale}")

        if (isStartChat(message)) {
            handleStartChatEvent(message)
        } else if (isStopChat(message)) {
            handleStopChatEvent(message)
        } else if (isMeldkamerDisconnected(message)) {
            handleMeldkamerDisconnectedEvent(message)
        } else if (isMeldkamerConnected(message)) {
            handleMeldkamerConnected(message)
        } else if (isTransferChat(message)) {
            handleTransferChatEvent(message)
        } else if (isTerminateChat(message)) {
            handleTerminateChatEvent(message)
        }
    }

    /**
     * Example: the ping at 1 s arms a timeout for 4 s. If no pong clears it by then, the socket is
     * unsubscribed and the ping loop stops; if a pong arrives, the ping at 6 s arms a new window.
     */
    private fun startConnectionRefreshTimer() {
        if (connectionRefreshHandlerSet.not()) {
            connectionRefreshHandlerSet = true
            connectionRefreshHandler.removeCallbacksAndMessages(null)
            connectionRefreshHandler.postDelayed({
                unsubscribeToSocketEvents()
                pingHandler.removeCallbacksAndMessages(null)
                connectionRefreshHandlerSet = false
            }, TimeUnit.SECONDS.toMillis(3))
        }
    }

    /**
     * Removing earlier callbacks first means each call restarts the full two-hour window. On
     * expiry it clears the call, polling and poll-check flags, hides the chat, drops the session
     * id and stops the socket.
     */
    private fun startCountDownToDisconnect() {
        endChatHandlerSet = true
        endChatHandler.removeCallbacksAndMessages(null)
        endChatHandler.postDelayed({
            sharedPreferences.setHasCalledEmergencyService(false)
            sharedPreferences.pollingMode = false
            sharedPreferences.shouldRunPollCheck = false
            terminateChatState()
            sharedPreferences.appSessionId = null
            unsubscribeToSocketEvents()
        }, TimeUnit.HOURS.toMillis(2))
    }

    /**
     * The runnable posts itself again, so pings go out one second after the start and then every
     * five seconds until stopPingPongChecks or the refresh timeout removes it.
     */
    private fun startPingTextChecks() {
        pingHandler.removeCallbacksAndMessages(null)
        pingHandler.postDelayed(object : Runnable {
            override fun run() {
                val message = SentChatMessageEntity(
                    type = SentChatMessageEntity.Type.PING,
                    message = "",
                    meta = "",
                    googleTranslation = sharedPreferences.googleTranslation.isActive,
                    langPref = sharedPreferences.selectedChatLanguage,
                    sender = Sender.APP,
                    timestamp = System.currentTimeMillis()
                )
                interactor.sendMessage(message)
                startConnectionRefreshTimer()
                pingHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(5))
            }
        }, TimeUnit.SECONDS.toMillis(1))
    }

    private fun stopPingPongChecks() {
        pingHandler.removeCallbacksAndMessages(null)
        connectionRefreshHandler.removeCallbacksAndMessages(null)
        connectionRefreshHandlerSet = false
    }

    /**
     * Returns the cleanup that the terminate worker runs: it clears the active flag, the message
     * list and the stored stop metas, and publishes an inactive chat.
     */
    private fun terminateChatAction(): () -> Unit {
        return {
            sharedPreferences.setChatActive(false)
            messagesState.clear()
            endChatMetaValueMap.clear()
            state.value = state.value!!.copy(
                messages = messagesState,
                isChatActive = false
            )
        }
    }

    /**
     * Hides the chat immediately, but clearing its contents waits for the worker. The REPLACE
     * policy on the unique name means each new terminate restarts the 60-minute delay instead of
     * queuing a second job.
     */
    private fun terminateChatState() {
        state.value = state.value!!.copy(isChatVisible = false)
        TerminateChatWorkerFactory.addTo(delegatingWorkerFactory, terminateChatAction())
        val delayedRequest = OneTimeWorkRequestBuilder<TerminateChatWorker>()
            .setInitialDelay(60, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            "TERMINATE_CHAT_WORKER",
            ExistingWorkPolicy.REPLACE,
            delayedRequest
        )
    }

    /**
     * Uses postValue because the listener may be called off the main thread. Losing the network
     * also marks the control room and the network as disconnected.
     */
    fun observeNetworkConnectionState() {
        netManager.addOnNetworkConnectivityChangeListener { isConnected ->
            if (!isConnected) {
                connectionState.postValue(ConnectionState.NO_NETWORK)
                state.postValue(state.value!!.copy(messages = messagesState, meldkamerConnected = false, hasNetworkConnection = false))
            } else {
                connectionState.postValue(ConnectionState.NETWORK_CONNECTION)
            }
        }
    }

    /**
     * After a 1200 ms delay it marks the socket connected, resends client info and starts the ping
     * loop.
     */
    fun handleWebSocketConnected() {
        connectivityHandler.postDelayed({
            connectionState.value = ConnectionState.CONNECTED
            pollTicked.postValue(null)
            state.value = state.value!!.copy(messages = messagesState, meldkamerConnected = true)
            sendClientInfo()
            startPingTextChecks()
        }, 1200L)
    }

    /**
     * Flags and ping checks are updated at once, while the visible state switches to IDLE after
     * 1200 ms.
     */
    fun handleWebSocketDisconnected() {
        scarletStopped.postValue(true)
        scarletDisconnnected = true
        stopPingPongChecks()
        connectivityHandler.postDelayed({
            connectionState.value = ConnectionState.IDLE
            state.value = state.value!!.copy(messages = messagesState, meldkamerConnected = false)
        }, 1200L)
    }

    /**
     * Acts only when the connection status already has a value. With an active call or session it
     * switches to CONNECTING once and starts the two-hour countdown if it is not already running;
     * otherwise, before any disconnect, it clears the call flag.
     */
    fun handleWebSocketFailed() {
        stopPingPongChecks()

        connectionState.value?.let { currentState ->
            if (sharedPreferences.hasCalledEmergencyService() || sharedPreferences.appSessionId != null) {
                if (currentState != ConnectionState.CONNECTING && ignoreConnectivityStateChangeEvents.not()) {
                    connectionState.value = ConnectionState.CONNECTING
                    state.value =
                        state.value!!.copy(messages = messagesState, meldkamerConnected = false)
                    if (endChatHandlerSet.not()) {
                        startCountDownToDisconnect()
                    }
                }
            } else if (scarletDisconnnected.not()) {
                sharedPreferences.setHasCalledEmergencyService(false)
            }
        }
    }

    /**
     * Stops the socket directly; polling subscriptions launched in appScope are not tied to this
     * ViewModel's lifetime.
     */
    override fun onCleared() {
        interactor.stopSocket()
        super.onCleared()
    }

    /**
     * Stores the current state under the key that init reads back.
     */
    fun saveState() {
        savedStateHandle.set(SAVED_CHAT_VIEW_STATE, state.value)
    }

    fun sendCallBackRequest() {
        sendMessage("request_call_back", SentChatMessageEntity.Type.REQUEST_CALL_BACK, sender = Sender.APP)
    }

    fun sendChatHistory() {
        sendMessage("chat_history", SentChatMessageEntity.Type.SYSTEM)
    }

    fun sendClientInfo() {
        sendMessage(ClientInfoEntity.fromPreferences(sharedPreferences), SentChatMessageEntity.Type.CLIENT_INFO)
    }

    fun sendCurrentMessage() {
        val message = state.value!!.clientMessage
        // Both checks apply: blank input is never sent, and isSendEnabled on the state must also
        // allow it.
        if (message.isNotBlank() && state.value?.isSendEnabled() == true) {
            sendMessage(message, SentChatMessageEntity.Type.COMPLETE)
        }
    }

    /**
     * Sends the selected chat language as the message, with the meta value "false".
     */
    fun sendSetLang() {
        sendMessage(
            sharedPreferences.selectedChatLanguage,
            SentChatMessageEntity.Type.SET_LANG,
            "false"
        )
    }

    /**
     * Only a real change is sent as a partial. Example: after a sent COMPLETE clears the text to
     * "", a later setMessage("") sends nothing.
     */
    fun setMessage(text: String) {
        if (text != state.value!!.clientMessage) {
            state.value = state.value!!.copy(clientMessage = text)
            sendMessage(text, SentChatMessageEntity.Type.PARTIAL)
        }
    }

    /**
     * Cancels the two-hour wait but ends the chat now: it hides it, schedules the cleanup worker
     * and stops the socket.
     */
    fun stopCountDownToDisconnect() {
        endChatHandlerSet = false
        endChatHandler.removeCallbacksAndMessages(null)
        terminateChatState()
        unsubscribeToSocketEvents()
    }

    /**
     * The check-and-set on the flag lets only one caller launch a collector. The coroutine runs in
     * appScope on IO, logs a start-polling entry, then consumes the interactor's channel; a null
     * channel means nothing is collected. Items carrying an exception, and any thrown exception,
     * go to onSocketError.
     */
    @ExperimentalCoroutinesApi
    fun subscribeToSocketEvents() {
        pollTicked.postValue("1")
        val shouldSubscribe = synchronized(this) {
            if (subscribedToSocketEvents) false else { subscribedToSocketEvents = true; true }
        }
        if (shouldSubscribe) {
            // A method name taken from the current thread's stack trace is saved in the
            // start-polling log entry.
            val method = Thread.currentThread().stackTrace[3].methodName
            appScope.launch(Dispatchers.IO) {
                try {
                    insert(
                        WebSocketStartPolling(
                            appId = sharedPreferences.appId ?: "",
                            sessionId = sharedPreferences.appSessionId ?: "",
                            timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                            method = method
                        ),
                        logsDatabase = logsDatabase,
                        viewModelScope = viewModelScope
                    )
                    interactor.startSocket()
                        ?.consumeEach {
                            it.exception?.let { ex ->
                                onSocketError(ex)
                            } ?: run { Logger.d("Robin Collecting : ${it.text}") }
                        }
                } catch (ex: Exception) {
                    onSocketError(ex)
                }
            }
        }
    }

    /**
     * The flag is cleared at once, so a following subscribe can start a new collector before the
     * stop below has run.
     */
    fun unsubscribeToSocketEvents() {
        synchronized(this) { subscribedToSocketEvents = false }
        val method = Thread.currentThread().stackTrace[3].methodName
        appScope.launch(Dispatchers.IO) {
            try {
                insert(
                    WebSocketStopPolling(
                        appId = sharedPreferences.appId ?: "",
                        sessionId = sharedPreferences.appSessionId ?: "",
                        timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                        method = method
                    ),
                    logsDatabase = logsDatabase,
                    viewModelScope = viewModelScope
                )
                interactor.stopSocket()
            } catch (ex: Exception) {
                onSocketError(ex)
            }
        }
    }

    /**
     * Assisted-injection factory; the caller supplies only the SavedStateHandle.
     */
    @AssistedInject.Factory
    interface SavedStateViewModelFactory : AssistedSavedStateViewModelFactory<ChatViewModel>

    companion object {
        /**
         * SavedStateHandle key that saveState writes and init reads.
         */
        private const val SAVED_CHAT_VIEW_STATE = "SAVED_CHAT_VIEW_STATE"
    }
}
