/*
 * Hosts the feedback screen: the base class is given BindingInflater to build the binding, and
 * onCreate wires the toolbar so its navigation button closes the screen.
 */
package com.telnono.politie.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telnono.politie.databinding.ActivityFeedbackBinding
import com.telnono.politie.ui.common.BaseActivity

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(BindingInflater) {

    companion object {
        /**
         * Launches with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
