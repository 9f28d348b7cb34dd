/*
 * Screen that hosts ChatSettingsFragment under the personal_details_chat_language title; start
 * opens it from any context. FragmentContainerActivity's onCreate inflates the binding, sets the
 * title and adds the fragment, and this class then sets up the toolbar with its back arrow.
 */
package com.telnono.politie.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnono.politie.R
import com.telnono.politie.ui.onboarding.view.ChatSettingsFragment

/**
 * Activity to edit the chat language and the translation setting.
 */
class ChatLanguageSettingsActivity : FragmentContainerActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatLanguageSettingsActivity::class.java))
        }
    }

    override val titleResId = R.string.personal_details_chat_language

    /**
     * A getter, so each read makes a new fragment; the base class reads it only when there is no
     * saved state.
     */
    override val fragmentInstance: Fragment
        get() = ChatSettingsFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, since binding is only set there.
        setupToolbar(binding.toolbar)
    }
}
