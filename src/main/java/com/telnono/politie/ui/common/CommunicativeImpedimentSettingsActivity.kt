/*
 * Screen that hosts CommunicationSettingsFragment under the impediment_title title; start opens it
 * from any context. The base onCreate inflates the binding, sets the title and adds the fragment
 * on a first start, then this class sets up the toolbar with a back arrow.
 */
package com.telnono.politie.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnono.politie.R
import com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment

/**
 * Activity to edit the communicative impediment.
 */
class CommunicativeImpedimentSettingsActivity : FragmentContainerActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CommunicativeImpedimentSettingsActivity::class.java))
        }
    }

    override val titleResId = R.string.impediment_title

    /**
     * Built anew on every read; after a recreation the restored fragment is used and this getter
     * is not read.
     */
    override val fragmentInstance: Fragment
        get() = CommunicationSettingsFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comes after super.onCreate, which is where binding is assigned.
        setupToolbar(binding.toolbar)
    }
}
