/*
 * Builds the settings main menu screen. onCreate injects dependencies and flags the personal
 * information button with a call to action when needed. It then wires the menu buttons to open
 * other screens and fills the version, session, network and last-poll text from
 * PoliceSharedPreferences. Injection runs before super.onCreate, so the lateinit preference and
 * analytics fields are set before any later step reads them.
 */
package com.telnono.politie.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivitySettingsMainBinding
import com.telnono.politie.model.LegalType
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.PermissionSettingsActivity
import com.telnono.politie.ui.common.extensions.setSecureWindow
import com.telnono.politie.ui.customview.MenuItemButton
import com.telnono.politie.ui.feedback.FeedbackActivity
import com.telnono.politie.ui.userinstructions.InstructionsActivity
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The main menu activity from the settings screen.
 */
class SettingsMainMenuActivity : BaseActivity<ActivitySettingsMainBinding>(ActivitySettingsMainBinding::inflate) {
    /**
     * Read only in onCreate to send the instellingen screen event.
     */
    @Inject
    lateinit var faUtil: FAUtil

    @Inject
    lateinit var policeSharedPreferences: PoliceSharedPreferences

    /**
     * Version and build are fixed literals here, not read from the installed package.
     */
    private fun showVersionInfo() {
        findViewById<TextView>(R.id.version_text_view).also {
            it.text = getString(R.string.app_version, "1.5.0")
            it.contentDescription = getString(R.string.app_version_accessiblity, "1.5.0")
        }
        findViewById<TextView>(R.id.build_text_view).also {
            it.text = "(1544)"
            it.contentDescription = getString(R.string.app_version_accessiblity, "1.5.0")
        }
    }

    private fun showSessionInfo() {
        // The first element is shown as the current session and the second as the previous one. A
        // null in either is replaced by its own "unavailable" string.
        with(policeSharedPreferences.getAppSessionIdList()) {
            Pair(
                first ?: getString(R.string.settings_app_session_current_unavailable),
                second ?: getString(R.string.settings_app_session_previous_unavailable),
            )
        }.also { (currentSessionId, previousSessionId) ->
            findViewById<TextView>(R.id.appSessionOutputCurrent).text = currentSessionId
            findViewById<TextView>(R.id.appSessionOutputPrevious).text = previousSessionId

            // Both values are inserted as their toString text, for example "true" or "false" for
            // the emergency call flag.
            findViewById<TextView>(R.id.currrentNetworkState).text =
                getString(
                    R.string.settings_current_network_state,
                    policeSharedPreferences.networkConnection.toString(),
                    policeSharedPreferences.hasCalledEmergencyService().toString(),
                )
        }

        // A positive value is treated as epoch milliseconds and formatted as day-month-year time,
        // using the default time zone. Zero or a negative value is passed on unformatted, so 0
        // shows as the number 0.
        val lastPollTimestamp = policeSharedPreferences.lastPollTimestamp.let {
            if (it > 0) {
                val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.FRANCE)
                sdf.format(Date(it))
            } else it
        }

        // The poll line combines that timestamp with the current appSessionId.
        findViewById<TextView>(R.id.appSessionPollOutput).also {
            it.text =
                getString(R.string.settings_app_last_poll_time, lastPollTimestamp, policeSharedPreferences.appSessionId)
        }
    }

    /**
     * Each listener only starts another screen. The three legal buttons open the same
     * LegalActivity and differ only in the LegalType they pass.
     */
    private fun setupClickListeners() {
        findViewById<MenuItemButton>(R.id.personal_information_menu_button).setOnClickListener {
            PersonalDetailsSettingsActivity.start(this)
        }

        findViewById<MenuItemButton>(R.id.feedback_button).setOnClickListener {
            FeedbackActivity.start(this)
        }

        findViewById<MenuItemButton>(R.id.about_menu_button).setOnClickListener {
            LegalActivity.start(this, LegalType.TERMS_AND_CONDITIONS)
        }

        findViewById<MenuItemButton>(R.id.privacy_statement_menu_button).setOnClickListener {
            LegalActivity.start(this, LegalType.PRIVACY_STATEMENT)
        }

        findViewById<MenuItemButton>(R.id.licences_menu_button).setOnClickListener {
            LegalActivity.start(this, LegalType.LICENSES)
        }

        binding.instructionsMenuButton.setOnClickListener {
            InstructionsActivity.start(this, fromSettings = true)
        }

        binding.buttonPermissions.setOnClickListener {
            PermissionSettingsActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the injected fields exist before anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)

        // The name call to action applies while it is unseen and the first or last name is still missing
        val nameMissing = !policeSharedPreferences.personalInformationCallToActionNameSeen &&
            (policeSharedPreferences.personalInformationFirstName.isNullOrEmpty() ||
                policeSharedPreferences.personalInformationLastName.isNullOrEmpty())
        // The call to action shows if the name is missing or disability is unaddressed, meaning
        // its prompt was unseen and no specific impediment is set. For example, with the name
        // prompt seen, the disability prompt unseen and the impediment null, it shows.
        findViewById<MenuItemButton>(R.id.personal_information_menu_button)
            .showCallToAction(
                nameMissing ||
                    !(policeSharedPreferences.personalInformationCallToActionDisabilitySeen || policeSharedPreferences.personalInfoImpedimentSpecific != null),
            )

        setupClickListeners()
        showVersionInfo()
        showSessionInfo()
        setSecureWindow()
        FAScreen.instellingen.send(faUtil, this)
        // Called last, so the debug info stays hidden each time the screen is created even though
        // the session text above was filled.
        binding.setDebugInfoVisibility(false)
    }

    companion object {
        /**
         * Uses a plain intent with no extras, so callers pass nothing but a context.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingsMainMenuActivity::class.java)
            context.startActivity(intent)
        }
    }
}
