/*
 * Mirrors a ChatViewState into data-binding properties for a chat layout. The only way in is
 * refresh, which passes each value through a private setter. Each setter stores the value and
 * notifies its own property only when it differs, and refresh then asks for a full rebind. The
 * send and file-sharing flags take ChatViewState's derived results, not its raw fields.
 */
package com.telnono.politie.presentation.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.telnono.politie.BR

class ChatBindingState : BaseObservable() {

    private var chatActive: Boolean = false
    private var chatVisible: Boolean = false
    private var fileSharingEnabled: Boolean = false
    private var enableSendButton: Boolean = false
    private var clientChatMessage: String = ""

    @Bindable
    fun getClientChatMessage(): String {
        return clientChatMessage
    }

    /**
     * Setters are private, so refresh is the single writer; comparing first keeps an unchanged
     * message from notifying that field.
     */
    private fun setClientChatMessage(value: String) {
        if (value != clientChatMessage) {
            clientChatMessage = value
            notifyPropertyChanged(BR.clientChatMessage)
        }
    }

    @Bindable
    fun isChatActive(): Boolean {
        return chatActive
    }

    private fun setChatActive(value: Boolean) {
        if (value != chatActive) {
            chatActive = value
            notifyPropertyChanged(BR.chatActive)
        }
    }

    @Bindable
    fun isChatVisible(): Boolean {
        return chatVisible
    }

    private fun setChatVisible(value: Boolean) {
        if (value != chatVisible) {
            chatVisible = value
            notifyPropertyChanged(BR.chatVisible)
        }
    }

    @Bindable
    fun getEnableSendButton(): Boolean {
        return enableSendButton
    }

    private fun setEnableSendButton(value: Boolean) {
        if (value != enableSendButton) {
            enableSendButton = value
            notifyPropertyChanged(BR.enableSendButton)
        }
    }

    @Bindable
    fun getFileSharingEnabled(): Boolean {
        return fileSharingEnabled
    }

    private fun setFileSharingEnabled(value: Boolean) {
        if (value != fileSharingEnabled) {
            fileSharingEnabled = value
            notifyPropertyChanged(BR.fileSharingEnabled)
        }
    }


    fun refresh(state: ChatViewState) {
        setClientChatMessage(state.clientMessage)
        setChatActive(state.isChatActive)
        setChatVisible(state.isChatVisible)
        // Takes the derived result: fileSharingEnabled true with no connection gives false here.
        setFileSharingEnabled(state.isFileSharingEnabled())
        setEnableSendButton(state.isSendEnabled())
        // Signals every bindable property, including those whose setters skipped notifying because
        // the value was unchanged.
        notifyChange()
    }
}
