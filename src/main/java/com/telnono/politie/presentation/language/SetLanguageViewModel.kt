/*
 * Builds the language list for selection and persists the chosen chat language and translation
 * option. The initial state marks the stored language by matching its tag against the generated
 * rows. Changing the language sends a SET_LANG message when a chat is active or connected.
 * Changing the translation option re-sends client info only when a chat is active.
 */
package com.telnono.politie.presentation.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.TranslationsOption
import com.telnono.politie.utils.googleTranslateAPIAcceptedLanguages
import com.telnono.politie.utils.nativeLanguageTranslations
import java.util.Locale
import javax.inject.Inject

class SetLanguageViewModel @Inject constructor(
    private val sharedPreferences: PoliceSharedPreferences,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val webServiceInteractor: WebServiceInteractor
) : ViewModel() {

    private val mutableStateLiveData = MutableLiveData<SelectLanguageViewState>()

    init {
        val selectedChatLanguage = sharedPreferences.selectedChatLanguage
        val items = loadLanguageItems()
        // firstOrNull yields null when no row's tag equals the stored value.
        val selectedLanguage = items.firstOrNull { it.tag == selectedChatLanguage }
        mutableStateLiveData.value = SelectLanguageViewState(items, selectedLanguage)
    }

    /**
     * Each accepted code becomes a Locale. The row's tag is that Locale's language tag, its name
     * is the display language in the default locale, and its native name comes from the lookup
     * table or is empty. Rows are sorted by that name.
     */
    private fun loadLanguageItems(): List<LanguageItem> {
        val languages = googleTranslateAPIAcceptedLanguages
        val locales = languages.map {
            Locale(it)
        }

        return locales.map {
            Logger.d("lang = ${it.language}")

            LanguageItem(
                tag = it.toLanguageTag(),
                name = it.displayLanguage,
                nativeName = nativeLanguageTranslations[it.toLanguageTag()] ?: ""
            )
        }.sorted()
    }


    private fun sendLanguageMessage(languageTag: String) {
        // Carries the tag, the literal "true" and whether translation is currently active.
        val message = SentChatMessageEntity(
            SentChatMessageEntity.Type.SET_LANG,
            languageTag,
            "true",
            sharedPreferences.googleTranslation.isActive,
            null
        )

        webServiceInteractor.sendMessage(message)
    }

    private fun sendClientInfo() {
        if (sharedPreferences.getIsChatActive()) {
            webServiceInteractor.sendClientMessage(sharedPreferences)
        }
    }

    val stateLiveData: LiveData<SelectLanguageViewState>
        get() = mutableStateLiveData

    /**
     * Only preferences change here; stateLiveData keeps its earlier selection.
     */
    fun setChatLanguage(languageTag: String) {
        sharedPreferences.selectedChatLanguage = languageTag
        if (sharedPreferences.getIsChatActive() || sharedPreferences.getChatHasConnection()) sendLanguageMessage(languageTag)
    }

    fun setGoogleTranslation(useTranslations: TranslationsOption) {
        sharedPreferences.googleTranslation = useTranslations
        sendClientInfo()
    }
}
