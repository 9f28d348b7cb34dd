/*
 * Hosts SetPhoneNumberFragment, built with false, inside FragmentContainerActivity under the
 * edit-phone-number toolbar title. start launches it from any Context, and onCreate only sets up
 * the toolbar from the base class's binding, with no injection step, unlike SetNameActivity.
 */
package com.telnono.politie.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnono.politie.R
import com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment

/**
 * Activity to edit the phone number.
 */
class SetPhoneNumberActivity : FragmentContainerActivity() {

    companion object {
        fun start(context: Context) {
            val startActivityIntent = Intent(context, SetPhoneNumberActivity::class.java)
            context.startActivity(startActivityIntent)
        }
    }

    override val titleResId = R.string.toolbar_title_edit_phone_number

    override val fragmentInstance: Fragment
        get() = SetPhoneNumberFragment.newInstance(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
    }
}
