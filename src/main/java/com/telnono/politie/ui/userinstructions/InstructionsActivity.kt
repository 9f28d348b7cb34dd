/*
 * Shows the instruction walkthrough as a pager of pages and keeps a page indicator in step with
 * it. Callers open it through start, which puts the two flags in the intent. The activity reads
 * them back lazily and hands them to the adapter, which passes them to each page. Pages call
 * goBack and goNext to move the pager, and finishing the last page opens the phone call screen.
 */
package com.telnono.politie.ui.userinstructions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.telnono.politie.databinding.ActivityInstructionsBinding
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.rd.animation.type.AnimationType

/**
 * The activity used for showing user instructions to the user
 */
class InstructionsActivity : BaseActivity<ActivityInstructionsBinding>(ActivityInstructionsBinding::inflate) {

    companion object {
        /**
         * Both flags default to false, so a plain start(context) opens the ordinary walkthrough.
         */
        fun start(context: Context, afterOnboarding: Boolean = false, fromSettings: Boolean = false) {
            val intent = Intent(context, InstructionsActivity::class.java)
            intent.putExtra(InstructionsFragment.ARG_AFTER_ONBOARDING, afterOnboarding)
            intent.putExtra(InstructionsFragment.ARG_FROM_SETTINGS, fromSettings)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first access; with no extras the flag is false.
     */
    val afterOnboarding by lazy { intent.extras?.getBoolean(InstructionsFragment.ARG_AFTER_ONBOARDING) ?: false }
    val fromSettings by lazy { intent.extras?.getBoolean(InstructionsFragment.ARG_FROM_SETTINGS) ?: false }

    private fun startPhoneCall() {
        PhoneCallActivity.start(this)
    }

    /**
     * Setup page indicator view with number of childs in the adapter
     * @param size - Number of fragments in the view pager
     */
    private fun setupPageIndicator(size: Int) {
        binding.pageIndicatorView.count = size
        binding.pageIndicatorView.selection = 0
        binding.pageIndicatorView.animationType = AnimationType.SLIDE
        binding.pageIndicatorView.radius = 4
    }

    /**
     * Register a listener for view pager to keep updating page indicator
     */
    private fun registerPageChangeListener() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                binding.pageIndicatorView.setSelected(pos)
            }
        })
    }

    /**
     * Steps back one page. On the first page it closes the activity, unless the activity was
     * opened after onboarding; then nothing happens, so back cannot leave the walkthrough.
     */
    fun goBack() {
        if (binding.pager.currentItem > 0) {
            binding.pager.currentItem = binding.pager.currentItem - 1
        } else if (!afterOnboarding) {
            finish()
        }
    }

    fun goNext() {
        // With six screens, page 5 gives 5 + 1 = 6, so the last page opens the phone call screen
        // instead of advancing, and this activity is not finished.
        if (binding.pager.currentItem + 1 >= InstructionsPagerAdapter.SCREENS_COUNT) {
            startPhoneCall()
        } else {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.adapter = InstructionsPagerAdapter(this, afterOnboarding, fromSettings)
        setupPageIndicator(InstructionsPagerAdapter.SCREENS_COUNT)
        registerPageChangeListener()
    }
}
