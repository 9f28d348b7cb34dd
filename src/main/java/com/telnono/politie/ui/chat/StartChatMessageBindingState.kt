/*
 * Supplies the view with a fixed icon resource and a description copied from the start-chat item's
 * message on each refresh.
 */
package com.telnono.politie.ui.chat

import androidx.databinding.Bindable
import com.telnono.politie.R
import com.telnono.politie.utils.TextUtil

class StartChatMessageBindingState(textUtil: TextUtil) :
    ChatMessageBindingState<ChatMessageViewItem.StartChatViewItem>(textUtil) {

    /**
     * Resource id to use in the view.
     */
    @get:Bindable
    var iconImageResId: Int = R.drawable.chat_started_icon
        /**
         * This setter sends no change notification and nothing here assigns it, so the icon stays
         * the chat_started_icon drawable.
         */
        private set

    /**
     * Returns the description start.
     */
    @get:Bindable
    var description: String = ""
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(9)
            }
        }

    /**
     * @inherit
     */
    override fun refresh(state: ChatMessageViewItem.StartChatViewItem) {
        super.refresh(state)
        // Uses the message unchanged as the description.
        description = state.message
    }
}
