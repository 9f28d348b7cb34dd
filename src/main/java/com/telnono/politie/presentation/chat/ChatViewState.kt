/*
 * Immutable, parcelable snapshot of the chat screen; the defaults give an inactive, hidden chat
 * with no messages, network assumed, for the police service.
 */
package com.telnono.politie.presentation.chat

import android.os.Parcelable
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.ui.chat.ChatMessageViewItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatViewState(
    val clientMessage: String = "",
    val messages: List<ChatMessageViewItem> = listOf(),
    val isChatActive: Boolean = false,
    val isChatTransferred: Boolean = false,
    val isChatVisible: Boolean = false,
    val hasConnection: Boolean = false,
    val hasNetworkConnection: Boolean = true,
    val fileSharingEnabled: Boolean = false,
    val meldkamerConnected: Boolean = false,
    val emergencyService: EmergencyService = EmergencyService.POLICE
) : Parcelable {

    /**
     * All three must hold: an active, connected chat still disables sharing when
     * fileSharingEnabled is false.
     */
    fun isFileSharingEnabled() = isChatActive && fileSharingEnabled && hasConnection

    /**
     * Example: active and connected but transferred gives false, disabling send.
     */
    fun isSendEnabled() = hasConnection && isChatActive && !isChatTransferred

}
