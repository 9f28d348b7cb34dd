package com.telnono.politie.ui.chat

import androidx.databinding.Bindable
import com.telnono.politie.R
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.utils.TextUtil

/**
 * Binding state for [ReceivedChatMessageViewItem].
 */
class ReceivedChatMessageBindingState(private val textUtil: TextUtil) :
    ChatMessageBindingState<ChatMessageViewItem.ReceivedChatMessageViewItem>(textUtil) {

    /**
     * The message text.
     */
    @get:Bindable
    var message: String? = ""
        /**
         * An equal value sends no notification, so refreshing with an unchanged item does not
         * rebind the view.
         */
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(21)
            }
        }

    /**
     * The translated text.
     */
    @get:Bindable
    var translatedMessage: String? = ""
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(33)
            }
        }

    /**
     * The original source language.
     */
    @get:Bindable
    var sourceLanguageTag: String = ""
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(29)
            }
        }

    /**
     * The target language after the conversion.
     */
    @get:Bindable
    var targetLanguageTag: String = ""
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(31)
            }
        }

    /**
     * Flag indicating if we should show the translated text or not.
     */
    @get:Bindable
    var shouldShowTranslation: Boolean = false
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(25)
            }
        }

    /**
     * Flag indicating if we are showing the translation error or not.
     */
    @get:Bindable
    var shouldShowTranslationError: Boolean = false
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(26)
            }
        }

    /**
     * Accessibility text, built in refresh from the timestamp, the sender service and the message.
     */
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
    override fun refresh(state: ChatMessageViewItem.ReceivedChatMessageViewItem) {
        super.refresh(state)
        message = state.message
        // Example: "<time>. <service name><chat message label>, <message>". No space is added
        // between the service name and the label.
        contentDescription =
            textUtil.timeStampToContentDescription(state.timestamp) + ". " + emergencyServiceName(
                state.emergencyService) + textUtil.getString(R.string.accessibility_chat_message) + ", " + state.message
        translatedMessage = state.translatedMessage
        // uppercase() uses the root locale, so "nl" becomes "NL" on any device locale. A null
        // language gives an empty tag.
        sourceLanguageTag = state.sourceLanguage?.uppercase() ?: ""
        targetLanguageTag = state.targetLanguage?.uppercase() ?: ""
        // We only want to show it if the languages don't match. Just checking that both are not null doesn't ensure this.
        shouldShowTranslation = state.translatedMessage != null &&
            state.sourceLanguage != null &&
            state.targetLanguage != null &&
            state.targetLanguage != state.sourceLanguage
        // This reads the property set just above, so it must stay after that assignment. An error
        // is only shown where a translation would be shown.
        shouldShowTranslationError = state.hasTranslationError && shouldShowTranslation
    }

    /**
     * Returns the service name for the current item for accessibility.
     */
    private fun emergencyServiceName(emergencyService: EmergencyService): String {
        // Every service other than FIRE_DEP and AMBULANCE, including values added later, is
        // announced as police.
        val stringRes = when (emergencyService) {
            EmergencyService.FIRE_DEP -> R.string.sender_fireBrigade
            EmergencyService.AMBULANCE -> R.string.sender_ambulance
            else -> R.string.sender_police
        }
        return textUtil.getString(stringRes)
    }
}
