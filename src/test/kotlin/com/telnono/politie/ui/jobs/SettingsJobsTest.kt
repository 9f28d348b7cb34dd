/*
 * Walks through the settings reached from the main screen, which is started with stored onboarding
 * values so that no onboarding page shows. Each step taps a control and builds the activity that
 * the app then started. Screens opened for a result hand their choice back through returnTo, and
 * the tests then read the calling screen and the stored preferences. The permission test answers
 * the system dialog itself, and the feedback test checks what reached the backend.
 */
package com.telnono.politie.ui.jobs

import android.app.Activity
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.telnono.politie.R
import com.telnono.politie.ui.common.ChatLanguageSettingsActivity
import com.telnono.politie.ui.common.CommunicativeImpedimentSettingsActivity
import com.telnono.politie.ui.common.PermissionSettingsActivity
import com.telnono.politie.ui.common.SetNameActivity
import com.telnono.politie.ui.common.SetPhoneNumberActivity
import com.telnono.politie.ui.customview.ClearableTextInput
import com.telnono.politie.ui.customview.EditableMenuItemButton
import com.telnono.politie.ui.customview.SwitchButton
import com.telnono.politie.ui.feedback.FeedbackActivity
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity
import com.telnono.politie.ui.userinstructions.InstructionsActivity
import com.telnono.politie.utils.TranslationsOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings from the main screen: the menu, personal details and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * This shows the windows so that screens and pagers settle; the instructions test pages
     * through a pager, as onboarding does.
     */
    @get:Rule
    val display = Display()

    /**
     * This taps the main screen's settings button and builds the activity that the tap started.
     */
    private fun settings(): Activity = mainScreen().also { it.click(R.id.settings) }.let { opened() }

    /**
     * Personal details sit one level deeper, opened from the settings menu.
     */
    private fun personalDetails(): Activity = settings().also { it.click(R.id.personal_information_menu_button) }.let { opened() }

    /**
     * This is the value text that an editable menu row shows, as the tests compare it.
     */
    private fun Activity.value(id: Int) = findViewById<EditableMenuItemButton>(id).value

    private fun Activity.switch(id: Int) = findViewById<SwitchButton>(id)

    @Test
    fun settingsMenuShowsTheVersionAndOpensEachScreen() {
        val settings = settings()
        assertEquals("Version 1.5.0", settings.text(R.id.version_text_view))
        // The buttons are tapped in map order on the same settings screen, which stays open while
        // each new screen is built.
        mapOf(
            R.id.personal_information_menu_button to PersonalDetailsSettingsActivity::class.java,
            R.id.button_permissions to PermissionSettingsActivity::class.java,
            R.id.instructions_menu_button to InstructionsActivity::class.java,
            R.id.feedback_button to FeedbackActivity::class.java,
        ).forEach { (button, screen) ->
            settings.click(button)
            // opened() builds the screen from the intent just sent, so a button that starts
            // nothing, or the wrong screen, fails here.
            assertEquals(screen, opened().javaClass)
        }
    }

    @Test
    fun legalTextsShowTermsPrivacyAndLicences() {
        val settings = settings()
        // Each entry holds the expected title and a phrase from the text, split at "|".
        mapOf(
            R.id.about_menu_button to "About this app|With this app you reach the emergency room",
            R.id.privacy_statement_menu_button to "Privacy statement|sent to the emergency room only when",
            R.id.licences_menu_button to "Licences|open-source software",
        ).forEach { (button, expected) ->
            settings.click(button)
            val legal = opened()
            val (title, text) = expected.split("|")
            assertEquals(title, legal.text(R.id.toolbar_settings_title))
            // The check for "<" fails if markup tags show up as plain text.
            assertTrue(legal.text(R.id.legal_text).contains(text) && !legal.text(R.id.legal_text).contains("<"))
        }
    }

    @Test
    fun personalDetailsOpenEachItem() {
        val details = personalDetails()
        // Each key is written as (button to screen) to title, so button.first is the id,
        // button.second is the class, and the value is the title string.
        mapOf(
            R.id.button_name_settings to SetNameActivity::class.java to R.string.toolbar_title_edit_name,
            R.id.button_phone_number_settings to SetPhoneNumberActivity::class.java to R.string.toolbar_title_edit_phone_number,
            R.id.button_chat_language_settings to ChatLanguageSettingsActivity::class.java to R.string.personal_details_chat_language,
            R.id.button_communicative_impediment to CommunicativeImpedimentSettingsActivity::class.java to R.string.impediment_title,
        ).forEach { (button, title) ->
            details.click(button.first)
            val screen = opened()
            assertEquals(button.second, screen.javaClass)
            assertEquals(app.getString(title), screen.text(R.id.title_text_view))
        }
    }

    @Test
    fun instructionsFromSettingsLeadPageByPageToTheMainScreen() {
        val settings = settings()
        settings.click(R.id.instructions_menu_button)
        val instructions = opened() as FragmentActivity
        // Only when opened from settings is the first page's close control checked as visible.
        val first = instructions.page(R.id.pager)
        assertEquals(app.getString(R.string.user_instruction_screen1_title), first.text(R.id.instructionsTitle))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.close_instructions).visibility)
        // As after onboarding, six presses reach the end and start the main call screen.
        repeat(6) { instructions.page(R.id.pager).click(R.id.instructionsButton) }
        assertTrue(opened() is PhoneCallActivity)
    }

    @Test
    fun nameIsStoredWithoutDigitsOrSymbols() {
        val details = personalDetails()
        details.click(R.id.button_name_settings)
        val name = opened()
        // Digits and symbols are typed into both names; the text is set directly, and saving reads
        // the fields.
        name.findViewById<ClearableTextInput>(R.id.first_name_input).editText.setText("Jan3")
        name.findViewById<ClearableTextInput>(R.id.last_name_input).editText.setText("de V!ries")
        // Saving drops those characters, keeps the space in "de Vries", stores both names and
        // finishes the screen.
        name.click(R.id.save_button)
        assertTrue(name.isFinishing)
        assertEquals("Jan" to "de Vries", preferences.personalInformationFirstName to preferences.personalInformationLastName)

        // Opening the name screen again shows the stored first name.
        details.click(R.id.button_name_settings)
        val again = opened()
        assertEquals("Jan", again.findViewById<ClearableTextInput>(R.id.first_name_input).editText.text.toString())
    }

    @Test
    fun chatLanguageComesFromTheListAndTranslationFromTheOptions() {
        val details = personalDetails()
        details.click(R.id.button_chat_language_settings)
        val chat = opened()
        // This opens the language list for a result, filters it by the English name so that the
        // wanted language is row 0, and hands the choice back.
        fun chooseLanguage(name: String) {
            chat.click(R.id.chat_language_button)
            val languages = chat.openedForResult()
            languages.findViewById<SearchView>(R.id.search_language).setQuery(name, false)
            idle()
            languages.pick(R.id.language_list, 0)
            languages.returnTo(chat)
        }

        chooseLanguage("Dutch")
        // Dutch is shown by its own name and sets translation to No, and the translation row turns
        // disabled.
        assertEquals("Nederlands" to "No", chat.value(R.id.chat_language_button) to chat.value(R.id.google_translations))
        assertFalse(chat.findViewById<View>(R.id.google_translations).isEnabled)

        // German sets translation to Yes.
        chooseLanguage("German")
        assertEquals("Deutsch" to "Yes", chat.value(R.id.chat_language_button) to chat.value(R.id.google_translations))
        chat.click(R.id.google_translations)
        val options = chat.openedForResult()
        // Row 1 of the translation options is "No"; preferences then hold the language code "de"
        // and TranslationsOption.NO.
        options.pick(R.id.recycler_view, 1)
        options.returnTo(chat)
        assertEquals("No", chat.value(R.id.google_translations))
        assertEquals("de" to TranslationsOption.NO, preferences.selectedChatLanguage to preferences.googleTranslation)
    }

    @Test
    fun impedimentIsChosenFromTheOptions() {
        val details = personalDetails()
        details.click(R.id.button_communicative_impediment)
        val impediment = opened()
        impediment.click(R.id.button_select_communicative_impediment)
        val options = impediment.openedForResult()
        // Row 2 shows the cannot-speak label on the screen, while preferences keep the value
        // SPEAKING.
        options.pick(R.id.recycler_view, 2)
        options.returnTo(impediment)
        assertEquals(app.getString(R.string.communicative_disability_cannot_speak), impediment.value(R.id.button_select_communicative_impediment))
        assertEquals("SPEAKING", preferences.personalInfoImpedimentSpecific)
    }

    @Test
    fun permissionSwitchesFollowWhatTheSystemGrants() {
        val settings = settings()
        settings.click(R.id.button_permissions)
        val permissions = opened()
        // Tapping the inner switch view asks for location; granting it leaves the switch on.
        permissions.switch(R.id.switch_location_permission).click(R.id.switch_view)
        permissions.answerPermissions(grant = true)
        assertTrue(permissions.switch(R.id.switch_location_permission).isChecked)

        permissions.switch(R.id.switch_direct_call_permission).click(R.id.switch_view)
        // The first direct-call request is kept to show that a later tap makes a new one.
        val asked = shadowOf(permissions).lastRequestedPermission
        // Android reports a rationale as due after a plain denial and not after a final one, so
        // this setting decides which of the two the screen sees.
        fun askAgain(rationale: Boolean) = asked.requestedPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
        askAgain(true)
        // A denial with a rationale leaves the way open, and the next tap asks the system again.
        permissions.answerPermissions(grant = false)
        permissions.switch(R.id.switch_direct_call_permission).click(R.id.switch_view)
        assertNotSame(asked, shadowOf(permissions).lastRequestedPermission)
        // Without a rationale the denial counts as final: the switch stays off, and the next tap
        // shows a dialog instead of a request.
        askAgain(false)
        permissions.answerPermissions(grant = false)
        assertFalse(permissions.switch(R.id.switch_direct_call_permission).isChecked)
        permissions.switch(R.id.switch_direct_call_permission).click(R.id.switch_view)
        assertEquals(app.getString(R.string.dialog_message_give_permission_direct_call), dialog!!.message)
        dialog!!.press(DialogInterface.BUTTON_POSITIVE)
        // The dialog's positive button starts the app details page of the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().action)
    }

    @Test
    fun feedbackReachesTheBackendOnlyWithTextAndAValidEmail() {
        val settings = settings()
        settings.click(R.id.feedback_button)
        val feedback = opened()
        val form = feedback.window.decorView
        // A rating alone, with no text, is refused and shows the missing-text hint.
        feedback.click(R.id.neutral)
        feedback.click(R.id.sendButton)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.missing_feedback_text_subtitle).visibility)

        feedback.click(R.id.feedback_type)
        val types = feedback.openedForResult()
        // Row 1 of the feedback types is sent as "suggestion".
        types.pick(R.id.recycler_view, 1)
        types.returnTo(feedback)
        // The newline in the text must reach the backend unchanged.
        form.type(R.id.feedback_text, "De kaart laadt traag.\nOok via wifi.")
        // An address without a domain is refused before anything is sent.
        form.type(R.id.email_address, "jan@")
        feedback.click(R.id.sendButton)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.incorrect_email_text_subtitle).visibility)
        assertTrue(backend.feedback.isEmpty())

        form.type(R.id.email_address, "jan@example.nl")
        feedback.click(R.id.sendButton)
        // Sending runs in the background, so the test waits until the backend holds the feedback.
        waitUntil { backend.feedback.isNotEmpty() }
        // single() also shows that the refused attempts sent nothing.
        val sent = backend.feedback.single()
        assertEquals(
            listOf("neutral", "suggestion", "De kaart laadt traag.\nOok via wifi.", "jan@example.nl"),
            listOf("feedbackRating", "feedbackType", "feedbackInput", "feedbackEmail").map { sent[it].asString },
        )
        // The screen closes itself once the backend has the feedback.
        waitUntil { feedback.isFinishing }
    }
}
