/*
 * Shows calling instructions for the discipline named in the launching intent. The call button
 * returns RESULT_OK with that discipline to the caller, and the close button returns
 * RESULT_CANCELED.
 */
package com.telnono.politie.ui.phonecall.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityCallInstructionsBinding
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.extensions.hapticTouch
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.AndroidInjection
import javax.inject.Inject

class CallInstructionsActivity :
    BaseActivity<ActivityCallInstructionsBinding>(ActivityCallInstructionsBinding::inflate) {

    @Inject
    lateinit var faUtil: FAUtil

    /**
     * Used when the intent carries no "discipline" extra.
     */
    var discipline = "general"

    /**
     * Echoes the discipline back in the result intent so the caller learns which one the user
     * confirmed.
     */
    private fun onCall112Clicked(activity: CallInstructionsActivity, view: View) {
        val data = Intent().apply {
            putExtra("discipline", activity.discipline)
        }
        activity.binding.inactiveChatLayout.call112Button.hapticTouch()
        activity.setResult(RESULT_OK, data)
        activity.finish()
    }

    private fun onCloseClicked(activity: CallInstructionsActivity, view: View) {
        activity.setResult(RESULT_CANCELED, Intent())
        activity.finish()
    }

    /**
     * Only "police", "fire_dep" and "ambulance" get a label. Any other value, including the
     * default "general", sets the button text to an empty string.
     */
    private fun updateButtonText() {
        lateinit var buttonText: String
        when(discipline) {
            "police" -> {
                buttonText = getString(R.string.emergency_call_112_police)
            }
            "fire_dep" -> {
                buttonText = getString(R.string.emergency_call_112_fire_brigade)
            }
            "ambulance" -> {
                buttonText = getString(R.string.emergency_call_112_ambulance)
            }
            else -> buttonText = ""
        }
        binding.setButtonText(buttonText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that faUtil is set before anything in the base
        // class or below uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // A missing extra falls back to "general", so the field is never null.
        discipline = intent.getStringExtra("discipline") ?: "general"
        updateButtonText()
        binding.setShowCallButton(true)
        binding.inactiveChatLayout.call112Button.setOnClickListener { onCall112Clicked(this, it) }
        binding.inactiveChatLayout.closeInstructions.setOnClickListener { onCloseClicked(this, it) }
        FAScreen.bellen_instructiescherm.send(faUtil, this)
    }
}
