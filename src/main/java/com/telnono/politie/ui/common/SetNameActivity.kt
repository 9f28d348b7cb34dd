/*
 * Hosts SetNameFragment, built with false, inside FragmentContainerActivity under the edit-name
 * toolbar title. start launches it from any Context, and onCreate injects dependencies and then
 * sets up the toolbar.
 */
package com.telnono.politie.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnono.politie.R
import com.telnono.politie.ui.onboarding.view.SetNameFragment
import dagger.android.AndroidInjection

/**
 * Activity to edit the name.
 */
class SetNameActivity : FragmentContainerActivity() {

    companion object {
        fun start(context: Context) {
            val startActivityIntent = Intent(context, SetNameActivity::class.java)
            context.startActivity(startActivityIntent)
        }
    }

    override val titleResId = R.string.toolbar_title_edit_name

    override val fragmentInstance: Fragment
        get() = SetNameFragment.newInstance(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is the order Dagger Android requires so
        // members are set before any fragments are recreated.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
    }
}
