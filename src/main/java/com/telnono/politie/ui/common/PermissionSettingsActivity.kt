/*
 * Hosts the permission settings screen inside FragmentContainerActivity. It supplies the toolbar
 * title and a fresh SetPermissionsFragment on each read of fragmentInstance. start launches it
 * from any Context, and onCreate sets up the toolbar from the base class's binding.
 */
package com.telnono.politie.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnono.politie.R
import com.telnono.politie.ui.permissions.SetPermissionsFragment

/**
 * Activity hosting the permission settings screen.
 */
class PermissionSettingsActivity : FragmentContainerActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionSettingsActivity::class.java))
        }
    }

    override val titleResId = R.string.toolbar_title_permissions

    override val fragmentInstance: Fragment
        get() = SetPermissionsFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
    }
}
