/*
 * Shows and edits the chat language and whether chat messages are machine-translated, both during
 * onboarding and from settings. Whether onboarding is done is read once and picks the analytics
 * screen, the layout's onboarding flag and which analytics event each change sends. Tapping either
 * row starts a picker activity for a result, and onActivityResult stores or forwards the pick and
 * refreshes the rows. The save button marks chat settings done and calls gotoNext on the host, so
 * the fragment must live inside OnBoardingActivity.
 */
package com.telnono.politie.ui.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentChatSettingsBinding
import com.telnono.politie.presentation.language.SetLanguageViewModel
import com.telnono.politie.ui.common.SelectOptionActivity
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory
import com.telnono.politie.ui.settings.LanguageSelectionActivity
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.TranslationsOption
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import com.telnono.politie.utils.nativeLanguageTranslations
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChatSettingsFragment : DaggerFragment() {

    @Inject
    lateinit var setLanguageViewModelFactory: SetLanguageViewModelFactory
    private val viewModel: SetLanguageViewModel by viewModels { setLanguageViewModelFactory }

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    @Inject
    lateinit var faUtil: FAUtil

    private lateinit var binding: FragmentChatSettingsBinding

    /**
     * Read once on first use, after Dagger has injected the preferences in onAttach, so later
     * changes to the stored flag are not seen by this instance.
     */
    private val isOnboardingDone by lazy { sharedPreferences.isOnBoardingDone() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Before onboarding is done this is logged as the onboarding screen, afterwards as the
        // settings screen.
        val screen =
            if (!isOnboardingDone) FAScreen.onboarding_chat_taal else FAScreen.instellingen_chat_taal
        screen.send(faUtil, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatSettingsBinding.inflate(inflater, container, false)
        // The layout gets the inverse flag: true while onboarding is still running.
        binding.isOnboarding = !isOnboardingDone
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the keyboard hidden when returning from either picker activity.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        requireActivity().closeKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChatLanguageButton()
        setupGoogleTranslationsButton()
        setupSaveButton()
    }

    /**
     * translate defaults to YES, so picking a new non-Dutch language resets translation. For
     * example, a stored NO becomes YES after choosing "de", and that YES is written to
     * preferences.
     */
    private fun showChatLanguage(
        tag: String,
        translate: TranslationsOption = TranslationsOption.YES
    ) {
        // An unknown tag shows "English", but the stored tag itself is left unchanged.
        val languageName = nativeLanguageTranslations[tag] ?: "English"
        binding.chatLanguageButton.value = languageName
        updateGoogleTranslation(tag, translate)
    }

    // Translation is forced off and disabled when the chat language is Dutch
    private fun updateGoogleTranslation(tag: String, translate: TranslationsOption) {
        val enabled = tag != "nl"
        if (!enabled) {
            TranslationsOption.NO.also {
                sharedPreferences.googleTranslation = it
                showGoogleTranslation(it)
            }
        } else {
            translate.also {
                sharedPreferences.googleTranslation = it
                showGoogleTranslation(it)
            }
        }
        // Both branches above write the preference, so showing a language also persists the
        // translation choice, and the row cannot be tapped while Dutch is selected.
        binding.googleTranslations.isEnabled = enabled
    }

    private fun showGoogleTranslation(option: TranslationsOption) {
        binding.googleTranslations.value = getString(option.titleResId)
    }

    private fun setupChatLanguageButton() {
        // Passes the stored translation choice so it survives the redraw. If the stored language
        // is "nl", it is overwritten with NO here.
        showChatLanguage(
            sharedPreferences.selectedChatLanguage,
            sharedPreferences.googleTranslation
        )

        binding.chatLanguageButton.setOnClickListener {
            val intent = Intent(requireContext(), LanguageSelectionActivity::class.java)
            // Hands the currently stored language to the language picker.
            intent.putExtra(
                "SELECTED_LANGUAGE_KEY",
                sharedPreferences.selectedChatLanguage
            )
            startActivityForResult(intent, SELECTED_CHAT_LANGUAGE_REQUEST_CODE)
        }
    }

    private fun setupSaveButton() {
        binding.saveButton.setText(R.string.general_next)
        binding.saveButton.setOnClickListener {
            // Reports the translation choice in effect when leaving the step, whether or not it
            // was changed.
            FAEvent.onboarding_voorkeurstaal.send(
                faUtil,
                hashMapOf(
                    FAEventProperties.gebruik_vertaling to
                            sharedPreferences.googleTranslation.isActive
                )
            )
            // Sets the flag before navigating, so the next step sees chat settings as done.
            sharedPreferences.setOnboardingChatSettingsDone(true)
            (requireActivity() as OnBoardingActivity).gotoNext()
        }
    }

    private fun setupGoogleTranslationsButton() {
        binding.googleTranslations.setOnClickListener {
            val intent = Intent(requireContext(), SelectOptionActivity::class.java)
            intent.putParcelableArrayListExtra(
                "INTENT_EXTRA_OPTIONS",
                arrayListOf(
                    TranslationsOption.YES,
                    TranslationsOption.NO
                )
            )
            // The option is identified by its actionId, which comes back as RESULT_EXTRA_OPTION
            // and is mapped back through TranslationsOption.from.
            intent.putExtra(
                "INTENT_EXTRA_DEFAULT_SELECTED_OPTION",
                sharedPreferences.googleTranslation.actionId
            )
            intent.putExtra("INTENT_EXTRA_TITLE_RES_ID", R.string.use_translation_title)
            startActivityForResult(
                intent,
                SELECTED_TRANSLATION_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves everything unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                SELECTED_CHAT_LANGUAGE_REQUEST_CODE -> {
                    // A result with no language extra is ignored.
                    data.getStringExtra("INTENT_EXTRA_LANGUAGE_SELECTION_TYPE")?.let {
                        sharedPreferences.selectedChatLanguage = it
                        showChatLanguage(it)

                        // The reported language is the chat language just selected and stored.
                        val chatOption = it
                        // After onboarding a change counts as wijzigen_taal, while during
                        // onboarding it counts as onboarding_voorkeurstaal.
                        val event = if (isOnboardingDone) FAEvent.wijzigen_taal else FAEvent.onboarding_voorkeurstaal
                        event.send(faUtil, hashMapOf(FAEventProperties.taal to chatOption))
                    }
                }
                SELECTED_TRANSLATION_REQUEST_CODE -> {
                    // Falls back to -1 when the extra is missing.
                    val actionId = data.getIntExtra("RESULT_EXTRA_OPTION", -1)
                    val from = TranslationsOption.from(actionId)

                    // Unlike the language result, this one is not written to preferences here. It
                    // is handed to the view model, and only the row text is refreshed directly.
                    viewModel.setGoogleTranslation(useTranslations = from)

                    val event = if (isOnboardingDone) FAEvent.wijzigen_voorkeur_vertaling else FAEvent.onboarding_voorkeur_vertaling
                    event.send(faUtil, hashMapOf(FAEventProperties.gebruik_vertaling to from.isActive))

                    showGoogleTranslation(from)
                }
            }
        }
    }

    companion object {
        /**
         * These values tell apart the results of the two pickers in onActivityResult, so they must
         * stay distinct.
         */
        const val SELECTED_CHAT_LANGUAGE_REQUEST_CODE = 0
        const val SELECTED_TRANSLATION_REQUEST_CODE = 1

        /**
         * Builds a fresh fragment that takes no arguments.
         */
        fun newInstance() = ChatSettingsFragment()
    }
}
