/*
 * Holds the bindable message text and accessibility description for a sent chat message, both
 * rebuilt in refresh. Setters notify data binding only when the value differs, so an unchanged
 * item causes no rebinding.
 */
package com.telnono.politie.ui.chat

import androidx.databinding.Bindable
import com.telnono.politie.R
import com.telnono.politie.utils.TextUtil

/**
 * Binding state for [SentChatMessageViewItem].
 */
class SentChatMessageBindingState(private val textUtil: TextUtil) :
    ChatMessageBindingState<ChatMessageViewItem.SentChatMessageViewItem>(textUtil) {

    /**
     * The message.
     */
    @get:Bindable
    var message: String = ""
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(21)
            }
        }

    @get:Bindable
    var contentDescription: String = ""
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(5)
            }
        }

    /**
     * @inherit
     */
    override fun refresh(state: ChatMessageViewItem.SentChatMessageViewItem) {
        super.refresh(state)
        message = state.message
        // Builds the spoken form as timestamp description, period, app-message reference,
        // chat-message label, comma, then the message text.
        contentDescription =
            textUtil.timeStampToContentDescription(state.timestamp) + ". " + textUtil.getString(R.string.accessibility_chat_app_message_reference) + " " + textUtil.getString(
                R.string.accessibility_chat_message) + ", " + state.message
    }
}
