package com.telnono.politie.ui.common

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityFragmentContainerBinding

/**
 * Screen that shows one fragment under a toolbar and a title.
 */
abstract class FragmentContainerActivity :
    BaseActivity<ActivityFragmentContainerBinding>(ActivityFragmentContainerBinding::inflate) {

    @get:StringRes
    abstract val titleResId: Int

    abstract val fragmentInstance: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleTextView.setText(titleResId)
        // After a recreation the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragmentInstance)
                .commit()
        }
    }
}
