package com.telnono.politie.ui.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.telnono.politie.R
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.databinding.FragmentChatBinding
import com.telnono.politie.model.Network
import com.telnono.politie.model.insert
import com.telnono.politie.presentation.chat.ChatBindingState
import com.telnono.politie.presentation.chat.ChatViewModel
import com.telnono.politie.presentation.chat.ChatViewState
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.common.extensions.debounceIf
import com.telnono.politie.ui.common.extensions.exhaustive
import com.telnono.politie.ui.common.extensions.isAccessibilityEnabled
import com.telnono.politie.ui.common.extensions.onTextChanged
import com.telnono.politie.ui.common.extensions.smoothScrollToLastPosition
import com.telnono.politie.ui.common.extensions.triggerAccessibility
import com.telnono.politie.ui.customview.ClearableTextInput
import com.telnono.politie.ui.customview.ConnectionState
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.recyclerview.adapter.ChatMessageAdapter
import com.telnono.politie.utils.OnChangeMutableLiveData
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import com.telnono.politie.utils.getTimestampSecsFromTimeDiff
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ChatFragment : Fragment() {

    private lateinit var chatMessageAdapter: ChatMessageAdapter

    private var fabShowJob: Job? = null
    /**
     * Set true in onResume and cleared by the first insertion that scrolls to the bottom. While it
     * is true, an insertion always scrolls down instead of adding to the fab counter.
     */
    private var isResumed = false

    @Inject
    lateinit var faUtil: FAUtil

    @Inject
    lateinit var policeSharedPreferences: PoliceSharedPreferences

    @Inject
    lateinit var abstractFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var logsDatabase: LogsDatabase

    private val bindingState = ChatBindingState()
    /**
     * Scoped to the activity, so this fragment shares one ChatViewModel with its host activity and
     * any other fragment that asks the activity's store. The lazy delay keeps requireActivity()
     * from running before the fragment is attached.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(ChatViewModel::class.java) }
    private val viewModel get() = viewModelLazy.value

    private val chatVisibleLiveData = OnChangeMutableLiveData<Boolean>()
    private val hasConnectionLiveData = OnChangeMutableLiveData<Boolean>()
    private val meldkamerConnectedLiveData = OnChangeMutableLiveData<Boolean>()

    private lateinit var binding: FragmentChatBinding

    private fun updateFabVisibility(missedChatCounter: MissedChatCounter) {
        // When the recyclerview is (nearly) scrolled all the way down, hide the fab to scroll down
        if (missedChatCounter.isNearBottom()) {
            // Cancelling the pending show stops the fab from appearing after the list has already
            // reached the bottom.
            fabShowJob?.cancel()
            binding.fab.hide()
        } else {
            // Otherwise show the fab to scroll down after a short delay, unless that is already pending
            if (fabShowJob?.isActive != true) {
                // launchWhenResumed suspends the delay and show while the fragment is not resumed.
                fabShowJob = lifecycleScope.launchWhenResumed {
                    delay(300)
                    binding.fab.show()
                }
            }
        }
    }

    //region observing live data
    private fun observeChatVisible() {
        chatVisibleLiveData.observe(viewLifecycleOwner) { isChatVisible ->
            handleChatVisible(isChatVisible)
        }
    }

    private fun handleChatVisible(isChatVisible: Boolean) {
        if (isChatVisible) {
            showChatInput()
        } else {
            hideChatInput()
        }
    }

    private fun observeConnectionState() {
        viewModel.connectionStateLiveData.observe(viewLifecycleOwner) { connectionState ->
            handleConnectionState(connectionState)
        }
    }

    private fun handleConnectionState(connectionState: ConnectionState) {
        when (connectionState) {
            ConnectionState.NO_NETWORK -> {
                // An unknown appId is logged as an empty user id. The timestamp is shifted by the
                // stored time difference.
                val userId = policeSharedPreferences.appId ?: ""
                val ts = getTimestampSecsFromTimeDiff(policeSharedPreferences.timeDifference)
                val network = Network(userId, ts, false)
                network.insert(logsDatabase, viewLifecycleOwner.lifecycleScope)

                binding.connectionStatusBanner.handleNoNetworkState()
                policeSharedPreferences.networkConnection = false
            }
            ConnectionState.NETWORK_CONNECTION -> {
                policeSharedPreferences.networkConnection = true
                binding.connectionStatusBanner.handleConnectedState(connectionState)

                val userId = policeSharedPreferences.appId ?: ""
                val ts = getTimestampSecsFromTimeDiff(policeSharedPreferences.timeDifference)
                val network = Network(userId, ts, true)
                network.insert(logsDatabase, viewLifecycleOwner.lifecycleScope)
            }
            ConnectionState.CONNECTED -> {
                binding.connectionStatusBanner.handleConnectedState(connectionState)
                // The language is sent before the history is requested once the socket reports
                // CONNECTED.
                viewModel.sendSetLang()
                viewModel.sendChatHistory()
            }
            // The meldkamer banner state is driven by meldkamerConnectedLiveData, not by this
            // observer.
            ConnectionState.CONNECTING,
            ConnectionState.MELDKAMER_DISCONNECTED -> {
            }
            ConnectionState.IDLE -> {
                // only hide the banner while no connection has been reported
                if (hasConnectionLiveData.value != true) {
                    binding.connectionStatusBanner.hideBanner()
                } else Unit
            }
        }.exhaustive
    }

    private fun setupTextInput() {
        with(binding.textInput) {
            onTextChanged { text ->
                if (text != bindingState.getClientChatMessage()) {
                    viewModel.setMessage(text)
                }
            }

            // Every editor action is consumed, including ones that do not send.
            setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewModel.sendCurrentMessage()
                }
                // Return true consumes the event
                true
            }
        }
    }

    private fun setupListeners() {
        setupSendButton()
        setupSettingsButton()

        setupTouchListener()
    }

    private fun setupTouchListener() {
        // Touches on the content area are consumed, and each press closes the keyboard.
        binding.chatContentContainer.setOnTouchListener { _, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    requireActivity().closeKeyboard()
                }
            }

            true
        }
    }

    private fun observeMeldkamerConnected() {
        meldkamerConnectedLiveData.observe(viewLifecycleOwner) { meldkamerConnected ->
            handleMeldkamerConnected(meldkamerConnected)
        }
    }

    private fun handleMeldkamerConnected(meldkamerConnected: Boolean) {
        if (meldkamerConnected) {
            binding.connectionStatusBanner.handleConnectedState(ConnectionState.CONNECTED)
        } else {
            binding.connectionStatusBanner.handleConnectingState()
        }
    }

    private fun setupMessages() {
        // Create a [ChatMessageAdapter], which is our RecyclerView Adapter
        chatMessageAdapter = ChatMessageAdapter(requireContext(), viewModel)

        // Create an instance of LinearLayoutManager, which is our LayoutManager for the RecyclerView
        val linearLayoutManager = LinearLayoutManager(requireContext())

        // Instruct the LinearLayoutManager to (re-)layout the RecyclerView from the last item, since the most recent
        // message is sent at the bottom of the RecyclerView
        linearLayoutManager.stackFromEnd = true

        // Apply the LinearLayoutManager on our RecyclerView instance
        binding.messagesRecyclerView.layoutManager = linearLayoutManager

        /*
            * The MissedChatCounter is used to calculate the number of messages missed by the client. When
            * listening to the OnScrollChangeListener, we receive the lastVisibleItem position. The itemCount
            * is available on the MessageAdapter.
            *
            * The lastSeenItem is determined by:
            *      Initially: We initialize it as 0, which will probably be overwritten by either:
            *      OnScrollChangeListener: Here we update the lastSeenItem, whenever the item is within view of the client
            *      AdapterDataObserver.onItemRangeInserted: Whenever the RecyclerView is not at the bottom of the
            *      list, we don't update the lastSeenItem. Whenever it is however, we just auto scroll to bottom,
            *      keeping the counter at 0.
            * */
        val missedChatCounter = MissedChatCounter(0, 0, 0)

        binding.messagesRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            // This is the last index, not the size. With 10 messages it is 9.
            val itemCount = chatMessageAdapter.itemCount - 1 // -1 to compensate for zero-index

            missedChatCounter.lastVisibleItem = lastVisibleItem
            missedChatCounter.itemCount = itemCount
            // lastSeenItem follows every scroll, up or down. The missed count is therefore the
            // number of items below the last visible one.
            missedChatCounter.lastSeenItem = lastVisibleItem

            binding.fab.count = missedChatCounter.countMissed(chatMessageAdapter)
            updateFabVisibility(missedChatCounter)
        }

        // Set the ChatMessageAdapter on our RecyclerView instance
        binding.messagesRecyclerView.adapter = chatMessageAdapter

        binding.messagesRecyclerView.itemAnimator = ChatItemViewAnimator()

        // Register an (anonymous) instance of AdapterDataObserver on the ChatMessageAdapter, so we can add
        // custom logic how to handle items being inserted to the RecyclerView in real-time
        chatMessageAdapter.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                // An empty range has no item at positionStart to announce.
                if (itemCount != 0) {
                    if (requireContext().isAccessibilityEnabled()) {
                        triggerAccessibilityForChatMessageItem(positionStart)
                    }
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                // If the RecyclerView is out of view, received messages should increment the counter on the FAB.
                if (binding.fab.visibility == View.VISIBLE && !isResumed && chatMessageAdapter.currentList[positionStart] !is ChatMessageViewItem.SentChatMessageViewItem) {
                    // lastSeenItem is not moved here, so the count keeps growing with each insert
                    // until the user scrolls. With 12 items and lastSeenItem 7, the fab shows 4.
                    binding.fab.count = missedChatCounter.countMissed(chatMessageAdapter)
                } else {
                    // Make sure we scroll down to the last item, when we just messaged back
                    binding.messagesRecyclerView.smoothScrollToLastPosition()
                    isResumed = false
                }

                // Only trigger the accessibility when items were actually inserted.
                if (itemCount != 0) {
                    if (requireContext().isAccessibilityEnabled()) {
                        triggerAccessibilityForChatMessageItem(positionStart)
                    }
                }
            }
        })

        // Make sure the fab is hidden at first.
        binding.fab.hide()

        // We need to define an OnClickListener on the fab, because when tapping the fab, the chat should scroll
        // down to the last position in the recyclerview
        binding.fab.setOnClickListener {
            binding.messagesRecyclerView.smoothScrollToLastPosition()
        }
    }

    private fun setupSendButton() {
        binding.sendButton.setOnClickListener {
            viewModel.sendCurrentMessage()
        }
    }

    private fun setupSettingsButton() {
        // The settings listener is only registered when hosted in PhoneCallActivity, and the event
        // is logged only while the chat is active.
        if (requireActivity() is PhoneCallActivity) {
            (requireActivity() as PhoneCallActivity).addOnSettingsButtonClickListener {
                if (bindingState.isChatActive()) {
                    faUtil.logCustomEvent("instellingen")
                }
            }
        }
    }

    private fun observeState() {
        // The predicate is true only when isSendEnabled differs from the send button's current
        // bound state. Only those updates go through the 1000 ms debounce.
        viewModel.stateLiveData.debounceIf({
            (!bindingState.getEnableSendButton() && it?.isSendEnabled()!!) ||
                    (bindingState.getEnableSendButton() && !it?.isSendEnabled()!!)
        }, 1000, viewLifecycleOwner.lifecycleScope).observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: ChatViewState?) {
        state?.let {
            policeSharedPreferences.setChatActive(state.isChatActive)
            binding.sendButton.isEnabled = state.isSendEnabled()
            policeSharedPreferences.setChatHasConnection(state.hasConnection)

            // Each tracking method compares against its LiveData's previous value before
            // overwriting it. Analytics events therefore fire only on transitions, and a null
            // previous value counts as a transition.
            updateChatVisibleTracking(state)
            updateConnectionTracking(state)
            updateMeldkamerTracking(state)

            chatMessageAdapter.submitList(state.messages.filterMessages())

            // Hide the keyboard when the chat is no longer active.
            if (!state.isChatActive) {
                requireActivity().closeKeyboard()
            }

            // Reassigning the same bindingState object after refresh makes the layout re-read its
            // values.
            bindingState.refresh(state)
            binding.state = bindingState
        }
    }

    private fun triggerAccessibilityForChatMessageItem(index: Int) {
        // The inserted or changed item may not be laid out yet. Waiting for the next pre-draw lets
        // findViewHolderForAdapterPosition find it. An item that is off screen has no view holder,
        // and then nothing is announced.
        OneShotPreDrawListener.add(binding.messagesRecyclerView) {
            val chatMessage = chatMessageAdapter.currentList[index]
            val chatMessageViewHolder = binding.messagesRecyclerView.findViewHolderForAdapterPosition(index)
            val chatBubble = chatMessageViewHolder?.itemView
            // Partial messages trigger accessibility on the bubble itself, other messages announce
            // the content description of the bubble.
            if (chatMessage is ChatMessageViewItem.ReceivedChatMessageViewItem && chatMessage.type == ReceivedChatMessageEntity.Type.PARTIAL) {
                if (chatBubble != null) {
                    chatBubble.triggerAccessibility(contentChangeType = 2)
                }
            } else {
                if (chatBubble != null) {
                    chatBubble.announceForAccessibility(chatBubble.contentDescription)
                }
            }
        }
    }

    private fun showChatInput() {
        // Make the chat input visible and animate it from the bottom
        val slideInFromBottom: Animation =
            AnimationUtils.loadAnimation(requireView().context, R.anim.slide_in_from_bottom)
        slideInFromBottom.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animator: Animation) {
            }

            override fun onAnimationRepeat(animator: Animation) {
            }

            override fun onAnimationStart(animator: Animation) {
                // The container becomes visible as the slide starts, so the animation itself is
                // seen.
                binding.chatInputContainer.visibility = View.VISIBLE
            }
        })
        binding.chatInputContainer.startAnimation(slideInFromBottom)
    }

    private fun hideChatInput() {
        // Hide the chat input and animate it to the bottom
        val slideOutFromBottom: Animation =
            AnimationUtils.loadAnimation(requireView().context, R.anim.slide_out_from_bottom)
        slideOutFromBottom.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animator: Animation) {
                // The container is hidden only after the slide finishes. INVISIBLE keeps its
                // layout space.
                binding.chatInputContainer.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animator: Animation) {
            }

            override fun onAnimationStart(animator: Animation) {
            }
        })
        binding.chatInputContainer.startAnimation(slideOutFromBottom)
    }

    private fun updateChatVisibleTracking(state: ChatViewState) {
        if (chatVisibleLiveData.value != state.isChatVisible) {
            if (state.isChatVisible) {
                // chatten_actief fires only when the chat turns visible, not when it is hidden.
                FAEvent.chatten_actief.sendWithAantalSeconden(faUtil)
            }
        }

        chatVisibleLiveData.value = state.isChatVisible
    }

    private fun updateConnectionTracking(state: ChatViewState) {
        if (hasConnectionLiveData.value != state.hasConnection) {
            if (!state.hasConnection) {
                // Starts the timer when the connection drops. The matching send below fires when
                // it returns.
                FAEvent.chatten_geen_internet_verbinding.startTimer()
            } else {
                FAEvent.chatten_geen_internet_verbinding.send(faUtil)
            }
        }

        hasConnectionLiveData.value = state.hasConnection
    }

    private fun updateMeldkamerTracking(state: ChatViewState) {
        if (meldkamerConnectedLiveData.value != state.meldkamerConnected) {
            if (state.meldkamerConnected) {
                FAEvent.chatten_geen_verbinding_meldkamer.sendWithAantalSeconden(faUtil)
            } else {
                FAEvent.chatten_geen_verbinding_meldkamer.startTimer()
            }
        }

        meldkamerConnectedLiveData.value = state.meldkamerConnected
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Scroll to the end of the messages when returning from another activity.
        binding.messagesRecyclerView.smoothScrollToPosition(chatMessageAdapter.itemCount)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        with(binding) {
            this.state = bindingState
            lifecycleOwner = this@ChatFragment
        }

        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model saves its state before the fragment's own state is written.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once the view lifecycle is started, which is after onViewCreated
        // returns. So chatMessageAdapter, created in setupMessages below, is set before
        // handleState first runs.
        observeState()
        observeChatVisible()
        observeMeldkamerConnected()
        observeConnectionState()

        // Every touch reaching the root is consumed. A press clears focus and closes the keyboard.
        view.setOnTouchListener { v, event ->
            if (v !is ClearableTextInput) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    requireActivity().window.decorView.clearFocus()
                    requireActivity().closeKeyboard()
                }
            }

            // Consume the touch event
            true
        }

        setupListeners()
        setupTextInput()
        setupMessages()

        FAScreen.chatten.send(faUtil, requireActivity())
    }

    companion object {

        /**
         * Creates a new instance of [ChatFragment].
         */
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Class to keep track of missed messages. The recyclerview uses a lastVisibleItem, but that
     * doesn't mean the client has seen that item.
     *
     * The isNearBottom function checks if the recyclerview is close enough to the last item.
     *
     * The lastSeenItem property is used to keep track of what the client has visibly seen yet. When the
     * recyclerview is at the bottom-most position, this lastSeenItem is always updated to the lastVisibleItem.
     * This means the counter for missed messages is always 0, until the recyclerview changes the lastVisibleItem.
     *
     * When the RecyclerView is not in its bottom-most position, we do not update the lastSeenItem. This means
     * that we can increment the count of missed messages using
     * chatMessageAdapter.itemCount - 1 (zero index) - lastSeenItem
     */
    private data class MissedChatCounter(var lastSeenItem: Int, var lastVisibleItem: Int, var itemCount: Int) {
        fun isNearBottom(): Boolean {
            // itemCount holds the last index here. With 10 messages (itemCount 9), the list counts
            // as near the bottom when item 8 or 9 is the last visible one.
            return lastVisibleItem == itemCount || lastVisibleItem + 1 == itemCount
        }

        /**
         * With 10 messages and lastSeenItem 6, this gives 10 - 1 - 6 = 3.
         */
        fun countMissed(chatMessageAdapter: ChatMessageAdapter): Int {
            // -1 to compensate for zero-index
            return chatMessageAdapter.itemCount - 1 - lastSeenItem
        }
    }
}
