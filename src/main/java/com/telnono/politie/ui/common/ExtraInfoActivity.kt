/*
 * Shows one string resource, passed as an int extra, as the text of the screen, under a toolbar
 * whose back button shows a cross and finishes the activity. start puts the resource id into the
 * intent, and onCreate reads it back after the base class has set the binding.
 */
package com.telnono.politie.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityLegalBinding

/**
 * Shows the extra information text of an option list (SelectOptionActivity's info button), under
 * a toolbar that closes it.
 */
class ExtraInfoActivity : BaseActivity<ActivityLegalBinding>(ActivityLegalBinding::inflate) {

    companion object {
        private const val INFO_RES_ID_KEY = "INTENT_EXTRA_INFO_RES_ID"

        /**
         * infoResId must be a string resource id, because onCreate hands it to setText.
         */
        fun start(infoResId: Int, context: Activity) {
            context.startActivity(Intent(context, ExtraInfoActivity::class.java).putExtra(INFO_RES_ID_KEY, infoResId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cross icon and the close description replace the back arrow, since this screen only
        // closes.
        binding.toolbarLegal.toolbarBack.setImageResource(R.drawable.cross)
        binding.toolbarLegal.toolbarBack.contentDescription = getString(R.string.accessibility_content_description_close_button)
        binding.toolbarLegal.toolbarBack.setOnClickListener { finish() }
        // Without the extra the id falls back to 0, which is no resource, so setText throws
        // Resources.NotFoundException.
        binding.legalText.setText(intent.getIntExtra(INFO_RES_ID_KEY, 0))
    }
}
