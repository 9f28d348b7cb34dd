/*
 * Inflates the app's data-bound layouts in an AppCompatActivity themed with AppTheme and checks
 * that bindings, included layouts and custom views come out wired. The chat layout switches
 * between its active and inactive views as ChatBindingState changes. Call instructions pass their
 * variables into the included inactive-chat layout. Custom views show the texts and flags that
 * their layout attributes set.
 */
package com.telnono.politie.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telnono.politie.R
import com.telnono.politie.presentation.chat.ChatBindingState
import com.telnono.politie.presentation.chat.ChatViewState
import com.telnono.politie.ui.customview.MenuItemButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {

    /**
     * The activity is only built, never created; its inflater is still used, and the theme is set
     * so theme attributes in the layouts resolve.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun chatLayoutBindsTheStateThroughItsImplAndTheIncludedInactiveChat() {
        val binding = DataBindingUtil.inflate<FragmentChatBinding>(activity.layoutInflater, R.layout.fragment_chat, null, false)
        // Checks that both the outer layout and its include resolved to their binding
        // implementation classes.
        assertTrue(binding is FragmentChatBindingImpl)
        assertTrue(binding.inactiveChatLayout is InactiveChatBindingImpl)

        val state = ChatBindingState()
        binding.state = state
        // Data binding otherwise applies changes on the next frame, so each change is flushed here
        // before the views are read.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.chatContentContainer.visibility)
        assertEquals(View.VISIBLE, binding.constraintLayout.visibility)
        assertEquals(View.GONE, binding.inactiveChatLayout.call112Button.visibility)

        // All flags are set so the active path shows both the content and the add-media button,
        // and clientMessage fills the text input.
        state.refresh(ChatViewState(clientMessage = "help", isChatActive = true, hasConnection = true, fileSharingEnabled = true))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.chatContentContainer.visibility)
        assertEquals(View.GONE, binding.constraintLayout.visibility)
        assertEquals(View.VISIBLE, binding.addMediaButton.visibility)
        assertEquals("help", binding.textInput.text.toString())
    }

    @Test
    fun callInstructionsHandItsVariablesToTheIncludedBinding() {
        val binding = ActivityCallInstructionsBinding.inflate(activity.layoutInflater)
        // The variables are set only on the outer binding, but the check reads them from the
        // included layout's button.
        binding.setButtonText("Call the police")
        binding.setShowCallButton(true)
        binding.executePendingBindings()
        assertEquals("Call the police", binding.inactiveChatLayout.call112Button.text.toString())
        assertEquals(View.VISIBLE, binding.inactiveChatLayout.call112Button.visibility)
    }

    @Test
    fun customViewsInflateFromTheLayoutsWithTheirAttributes() {
        val emergency = FragmentEmergencyBinding.inflate(activity.layoutInflater)
        // The expected texts are the default English string resources.
        assertEquals("Fire brigade", emergency.brandweer.title.text.toString())
        assertEquals(View.GONE, emergency.permissionErrorBlock.visibility)

        val toolbar = ToolbarPhonecallBinding.inflate(activity.layoutInflater)
        assertTrue(toolbar.spoedButton.isActive)
        assertEquals("Chat", toolbar.chatTab.title.text.toString())

        val permissions = FragmentSetPermissionsBinding.inflate(activity.layoutInflater)
        // This custom view exposes no binding, so its inner text view is found by id.
        val location = permissions.switchLocationPermission.findViewById<android.widget.TextView>(R.id.title_text_view)
        assertEquals("Location", location.text.toString())

        val settings = ActivityPersonalDetailsSettingsBinding.inflate(activity.layoutInflater)
        assertEquals("Name", settings.buttonNameSettings.findViewById<android.widget.TextView>(R.id.subtitle_text_view).text.toString())

        val phone = FragmentSetPhoneNumberBinding.inflate(activity.layoutInflater)
        // This validation field exposes its own binding, and the text is read through it.
        assertEquals("Starts with 06", phone.validationFieldStartNumber.binding.fieldValidationText.text.toString())

        val name = FragmentSetNameBinding.inflate(activity.layoutInflater)
        assertEquals(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT, name.firstNameInput.editText.imeOptions)

        val chatSettings = FragmentChatSettingsBinding.inflate(activity.layoutInflater)
        assertEquals("Chat language", chatSettings.chatLanguageButton.findViewById<android.widget.TextView>(R.id.subtitle_text_view).text.toString())

        assertTrue(ActivityPhoneCallsBinding.inflate(activity.layoutInflater).phoneCallsViewPager.isEnabled)
        assertTrue(ActivitySettingsMainBinding.inflate(activity.layoutInflater).buttonPermissions is MenuItemButton)
    }
}
