/*
 * Settings hub for personal details, opening separate screens for the name, phone number, chat
 * language and communicative impediment. The work happens in onResume, not onCreate, so the
 * call-to-action markers on the name and impediment buttons are rebuilt from the stored
 * preferences each time the user returns from one of those screens. Click listeners are also
 * attached again at that point.
 */
package com.telnono.politie.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityPersonalDetailsSettingsBinding
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.ChatLanguageSettingsActivity
import com.telnono.politie.ui.common.CommunicativeImpedimentSettingsActivity
import com.telnono.politie.ui.common.SetNameActivity
import com.telnono.politie.ui.common.SetPhoneNumberActivity
import com.telnono.politie.ui.common.extensions.setSecureWindow
import com.telnono.politie.ui.customview.MenuItemButton
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil

import dagger.android.AndroidInjection

import javax.inject.Inject

class PersonalDetailsSettingsActivity: BaseActivity<ActivityPersonalDetailsSettingsBinding>(ActivityPersonalDetailsSettingsBinding::inflate) {

	@Inject
	lateinit var faUtil: FAUtil

	@Inject
	lateinit var sharedPreferences: PoliceSharedPreferences

	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setupToolbar(binding.toolbar)
		setSecureWindow()
		FAScreen.instellingen_gegevens.send(faUtil, this)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume so that changes saved in a child screen show up here at once.
		updateMenuButtons()
		setupChatLanguageButton()
		setupPhoneNumberButton()
		setupCommunicativeImpedimentButton()
	}

	private fun setupPhoneNumberButton() {
		// Inside the listener lambda, this is still the activity, which the child screen's start
		// method needs.
		findViewById<View>(R.id.button_phone_number_settings).setOnClickListener { onPhoneNumberClicked(this) }
	}

	private fun onPhoneNumberClicked(activity: Activity) {
		SetPhoneNumberActivity.start(activity)
	}

	private fun setupChatLanguageButton() {
		findViewById<View>(R.id.button_chat_language_settings).setOnClickListener { onChatLanguageClicked(this) }
	}

	private fun onChatLanguageClicked(activity: Activity) {
		ChatLanguageSettingsActivity.start(activity)
	}

	private fun setupCommunicativeImpedimentButton() {
		findViewById<View>(R.id.button_communicative_impediment).setOnClickListener { onCommunicativeImpedimentClicked(this) }
	}

	private fun onCommunicativeImpedimentClicked(activity: Activity) {
		CommunicativeImpedimentSettingsActivity.start(activity)
	}

	private fun updateMenuButtons() {
		findViewById<MenuItemButton>(R.id.button_name_settings).apply {
			// The name marker shows only while it has not been seen and at least one name part is
			// null or empty. For example, first name "Jan", an empty last name and the seen flag
			// false give true.
			val shouldCallToActionForName = !sharedPreferences.personalInformationCallToActionNameSeen &&
				(sharedPreferences.personalInformationFirstName.isNullOrEmpty() || sharedPreferences.personalInformationLastName.isNullOrEmpty())
			showCallToAction(shouldCallToActionForName)
		}
		findViewById<MenuItemButton>(R.id.button_communicative_impediment).apply {
			// The impediment marker stays hidden once its seen flag is true or a specific
			// impediment is stored; otherwise it is shown.
			val shouldCallToActionForImpediment = !(sharedPreferences.personalInformationCallToActionDisabilitySeen || sharedPreferences.personalInfoImpedimentSpecific != null)
			showCallToAction(shouldCallToActionForImpediment)
		}
		// This is set outside the apply blocks because there this refers to the button, while
		// onNameClicked needs the activity.
		findViewById<View>(R.id.button_name_settings).setOnClickListener { onNameClicked(this) }
	}

	private fun onNameClicked(activity: Activity) {
		SetNameActivity.start(activity)
	}

	companion object {
		fun start(context: Context) {
			context.startActivity(Intent(context, PersonalDetailsSettingsActivity::class.java))
		}
	}
}
