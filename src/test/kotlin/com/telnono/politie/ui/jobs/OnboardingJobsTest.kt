/*
 * Drives onboarding from end to end with the shared job steps: each test starts the app, goes past
 * the welcome page to the phone number page and continues from there. Screens opened for a result
 * are built from the intent the activity sent, and their result is handed back with returnTo. The
 * SMS code is taken from the backend's outbox and delivered through the SMS retriever shadow. Each
 * test needs the Display rule, because page() waits for the pager to settle.
 */
package com.telnono.politie.ui.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.telnono.politie.R
import com.telnono.politie.ui.customview.ClearableTextInput
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity
import com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.userinstructions.InstructionsActivity
import device.ShadowPhoneNumberHint
import device.ShadowSmsRetrieverClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding from the app's first start, its phone number page and the SMS code. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    /**
     * Without this rule the pager's move to the next page could stay unsettled, and page() would
     * time out.
     */
    @get:Rule
    val display = Display()

    /**
     * These are the five one-digit boxes of the SMS code screen, in order: box i takes digit i of
     * the five-digit code, both when typing and when reading it back.
     */
    private val codeInputs = listOf(R.id.firstNumberInput, R.id.secondNumberInput, R.id.thirdNumberInput, R.id.fourthNumberInput, R.id.fifthNumberInput)

    /** The phone number page, past the welcome page of a first start. */
    private fun phoneNumberPage(): OnBoardingActivity = (startApp() as OnBoardingActivity).also { it.page().click(R.id.save_button) }

    /** Saves [number] on the phone number page and opens the SMS code screen once the code is sent. */
    private fun OnBoardingActivity.verify(number: String): Activity {
        // The number goes in without a country code, so the Dutch +31 default applies, as the
        // recipient "+31612345678" for "612345678" shows in the first test.
        page().type(R.id.number_text_input, number)
        page().click(R.id.save_button)
        // The wait ends once the verification button's text contains "|", which this helper takes
        // as the code having been sent; without it, the outbox could still lack the SMS that the
        // tests read.
        return openedForResult().also { verify -> waitUntil { verify.text(R.id.verificationButton).contains("|") } }
    }

    /** The SMS reaches the phone and Play services hands it to the app, which verifies it. */
    private fun Activity.receiveSms(recipient: String, onboarding: Activity) {
        // This takes the newest SMS sent to that number, so an earlier message to the same
        // recipient is ignored; the test fails if receive returns false.
        assertTrue(ShadowSmsRetrieverClient.receive(backend.outbox.last { it.recipient == recipient }.text))
        // The verify screen finishes by itself once the code checks out, and returnTo throws
        // unless it is finishing.
        waitUntil { isFinishing }
        // Handing back the verify screen's result moves onboarding on to its next page.
        returnTo(onboarding)
    }

    /**
     * This sets the inner EditText directly, without focus or idling, unlike type(); the click
     * that follows does the idling.
     */
    private fun View.typeName(id: Int, name: String) = findViewById<ClearableTextInput>(id).editText.setText(name)

    @Test
    fun firstStartLeadsThroughEveryPageToTheInstructionsAndTheMainScreen() {
        val onboarding = phoneNumberPage()
        // The SMS is looked up under the full international number, while preferences keep the
        // bare number that was typed.
        onboarding.verify("612345678").receiveSms("+31612345678", onboarding)
        onboarding.page().apply { typeName(R.id.first_name_input, "Jan"); typeName(R.id.last_name_input, "Jansen") }
        onboarding.page().click(R.id.save_button)
        onboarding.page().click(R.id.save_button) // chat language and translation, as they stand
        onboarding.page().click(R.id.save_button) // communicative impediment, as it stands
        onboarding.page().click(R.id.save_button) // permissions, as they stand
        // After the permissions page, onboarding finishes and marks itself as done.
        assertTrue(onboarding.isFinishing && preferences.isOnBoardingDone())
        assertEquals(listOf("612345678", "Jan", "Jansen"), with(preferences) { listOf(phoneNumber, personalInformationFirstName, personalInformationLastName) })

        val instructions = opened() as InstructionsActivity
        assertTrue(instructions.afterOnboarding)
        // Six presses take the instructions pager to its end, and the last press starts the main
        // call screen.
        repeat(6) { instructions.page(R.id.pager).click(R.id.instructionsButton) }
        assertTrue(opened() is PhoneCallActivity)

        // A second start skips onboarding now that it is marked as done.
        assertTrue(startApp() is PhoneCallActivity)
    }

    @Test
    fun phoneNumberPageTakesADutchMobileNumberOrOneOfAPickedCountry() {
        val onboarding = phoneNumberPage()
        val page = onboarding.page()
        // Focusing the empty number field makes the page ask for a phone number hint, which shows
        // up as an IntentSender request.
        page.findViewById<View>(R.id.number_text_input).requestFocus()
        idle()
        val hint = shadowOf(onboarding).lastIntentSenderRequest
        // The result must carry the page's own request code to be routed back to it; the page
        // drops +31 and shows 612345678.
        shadowOf(onboarding).callOnActivityResult(hint.requestCode, Activity.RESULT_OK, ShadowPhoneNumberHint.pick("+31612345678"))
        idle()
        assertEquals("612345678", page.text(R.id.number_text_input))
        assertTrue(page.findViewById<View>(R.id.save_button).isEnabled)

        // With a leading 0 the same number has ten digits, so saving turns disabled.
        page.type(R.id.number_text_input, "0612345678")
        assertFalse(page.findViewById<View>(R.id.save_button).isEnabled)

        // The country picker opens for a result, and filtering by "Belgium" leaves Belgium as row
        // 0.
        page.click(R.id.country_picker)
        val countries = onboarding.openedForResult()
        countries.findViewById<SearchView>(R.id.search_country).setQuery("Belgium", false)
        idle()
        countries.pick(R.id.country_list, 0)
        countries.returnTo(onboarding)
        assertEquals("+32", page.text(R.id.country_code))
        page.type(R.id.number_text_input, "471234567")
        page.click(R.id.save_button)
        // Only the intent is checked here, and the verify screen is not built; the code and the
        // number are joined with nothing between them.
        val verification = shadowOf(onboarding).nextStartedActivityForResult.intent
        assertEquals(VerifyPhoneNumberActivity::class.java.name, verification.component!!.className)
        assertEquals("+32471234567", verification.getStringExtra(VerifyPhoneNumberActivity.PHONE_NUMBER_KEY))
    }

    @Test
    fun smsCodeFromTheBackendVerifiesTheNumberAndAWrongCodeIsRefused() {
        val onboarding = phoneNumberPage()
        val verify = onboarding.verify("687654321")
        // The code is the first run of five digits in the newest SMS to this number; the !! fails
        // the test if there is none.
        val code = Regex("\\d{5}").find(backend.outbox.last { it.recipient == "+31687654321" }.text)!!.value
        // Adding one modulo 100000 and padding back to five digits always gives a different code:
        // 99999 becomes 00000, and 01234 becomes 01235.
        val wrong = ((code.toInt() + 1) % 100000).toString().padStart(5, '0')
        codeInputs.forEachIndexed { i, input -> verify.window.decorView.type(input, wrong[i].toString()) }
        // The refusal comes back asynchronously, so the test waits for the error dialog.
        waitUntil { dialog != null }
        assertEquals(app.getString(R.string.verify_phone_error_body), dialog!!.message)
        // A refused code clears every box for a new try.
        assertTrue(codeInputs.all { verify.text(it).isEmpty() })
        dialog!!.press(DialogInterface.BUTTON_POSITIVE)

        // The right SMS, read by the retriever, fills the boxes and verifies the number.
        verify.receiveSms("+31687654321", onboarding)
        assertEquals(code, codeInputs.joinToString("") { verify.text(it) })
        // When no country was picked, the number is stored under the Netherlands.
        assertEquals(listOf("687654321", "nl"), listOf(preferences.phoneNumber, preferences.getCountry()!!.nameCode))
        // Verification moves the pager to index 2, the name page.
        assertEquals(2, onboarding.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }
}
