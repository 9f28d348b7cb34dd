/*
 * Holds a chat message's formatted timestamp as a bindable property, recomputed from the message
 * on every refresh.
 */
package com.telnono.politie.ui.chat

import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import com.telnono.politie.utils.TextUtil

abstract class ChatMessageBindingState<T : ChatMessageViewItem>(
    private val textUtil: TextUtil
) : BaseBindingState<T>() {

    private var timestampText = ""

    private fun updateTimestampText(value: String) {
        // Notifies only on a real change, so same-time refreshes skip rebinding.
        if (value != timestampText) {
            timestampText = value
            // data binding id of the timestamp property
            notifyPropertyChanged(32)
        }
    }

    @Bindable
    fun getTimestamp() = timestampText

    /**
     * Overrides must call super, or the timestamp stops updating.
     */
    @CallSuper
    override fun refresh(state: T) {
        updateTimestampText(textUtil.timeStampToText(state.timestamp))
    }
}
