/*
 * Runs a six-step onboarding flow in a ViewPager2 whose swiping is turned off, so pages change
 * only through gotoNext, onBackPressed or the toolbar's home button. A page-change callback keeps
 * the title, page indicator, toolbar and status bar colour in step with the selected page. When
 * gotoNext is called on the last page, it marks onboarding as done in shared preferences, starts
 * InstructionsActivity and finishes. onCreate must run setupViewPager before setupPageIndicator,
 * because the indicator's count is read from the adapter that setupViewPager creates.
 */
package com.telnono.politie.ui.onboarding.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityOnboardingBinding
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.common.extensions.setSecureWindow
import com.telnono.politie.ui.permissions.SetPermissionsFragment
import com.telnono.politie.ui.userinstructions.InstructionsActivity
import com.telnono.politie.utils.PoliceSharedPreferences
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import dagger.android.AndroidInjection
import javax.inject.Inject

class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::inflate) {

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    private lateinit var pagerAdapter: FragmentStateAdapter
    private lateinit var pageIndicatorView: PageIndicatorView
    private lateinit var viewPager: ViewPager2
    private lateinit var titleTextView: TextView

    private fun setupViewPager() {
        viewPager = findViewById(R.id.view_pager)
        // With swiping off, the only way forward is gotoNext, so every page has to call it to
        // advance.
        viewPager.isUserInputEnabled = false
        pagerAdapter = OnBoardingPagerAdapter(this)
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // the welcome page has no title, so titles start at page 1
                val titles = resources.getStringArray(R.array.onboarding_titles)
                // Titles are shifted by one: position 1 reads titles[0], position 3 reads
                // titles[2]. Position 0 asks for index -1, which getOrNull turns into an empty
                // title, as it does for any position past the end of the array.
                val currentTitle = titles.getOrNull(position - 1) ?: ""
                titleTextView.text = currentTitle
                pageIndicatorView.setSelected(position)
                // The welcome page hides the toolbar and view9, shows the welcome background and
                // drops the back icon. Every other page restores them and sets a white status bar.
                if (position == 0) {
                    binding.toolbar.visibility = View.GONE
                    binding.view9.visibility = View.GONE
                    binding.onboardingWelcomeBackgroundHelper.visibility = View.VISIBLE
                    binding.toolbar.navigationIcon = null
                    window.statusBarColor = Color.parseColor("#f4f4f4")
                } else {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.view9.visibility = View.VISIBLE
                    binding.onboardingWelcomeBackgroundHelper.visibility = View.GONE
                    binding.toolbar.navigationIcon = getDrawable(R.drawable.back)
                    binding.toolbar.navigationContentDescription = getString(R.string.accessibility_content_description_back_button)
                    window.statusBarColor = Color.WHITE
                }
            }
        })

    }

    private fun setupPageIndicator(pagesAmount: Int) {
        pageIndicatorView = findViewById(R.id.page_indicator_view)
        pageIndicatorView.count = pagesAmount
        pageIndicatorView.selection = 0
        pageIndicatorView.setAnimationType(AnimationType.SLIDE)
        pageIndicatorView.radius = 4
    }

    /**
     * Positions are fixed: the when branches must cover exactly 0 to getItemCount() - 1, and any
     * other position throws.
     */
    private inner class OnBoardingPagerAdapter(fragmentActivity: AppCompatActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            // create the fragment for the given onboarding step
            return when (position) {
                0 -> OnBoardingWelcome.newInstance()
                1 -> SetPhoneNumberFragment.newInstance(true)
                2 -> SetNameFragment.newInstance(true)
                3 -> ChatSettingsFragment.newInstance()
                4 -> CommunicationSettingsFragment.newInstance()
                5 -> SetPermissionsFragment.newInstance()
                else -> throw UnsupportedOperationException()
            }

        }

        override fun getItemCount(): Int {
            // This count also sets the indicator's dot count and decides which page gotoNext
            // treats as the last one.
            return 6
        }
    }

    fun gotoNext() {
        // With 6 pages the last index is 5. From page 3 this moves to page 4, and only from page 5
        // does it finish onboarding.
        val currentPage = viewPager.currentItem
        // if not the last page, load next page
        if (pagerAdapter.itemCount - 1 != currentPage) {
            viewPager.currentItem = currentPage + 1
            // if last page
        } else {
            // set onboarding done
            sharedPreferences.setOnboardingDone(true)

            // start InstructionsActivity
            InstructionsActivity.start(this, true)
            // Finishing takes onboarding off the back stack, so pressing back in
            // InstructionsActivity does not return here.
            finish()
        }
    }

    /**
     * Back moves one page back instead of leaving, and only page 0 falls through to the default
     * behaviour.
     */
    override fun onBackPressed() {
        // if current page is first page
        if(viewPager.currentItem == 0) {
            // finish activity
            super.onBackPressed()
        } else {
            // load previous page
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The activity label is cleared so that only titleTextView shows a title, filled per page
        // by the page callback.
        title = null
        titleTextView = findViewById(R.id.title_text_view)
        titleTextView.text = ""

        setSupportActionBar(binding.toolbar)
        setupViewPager()
        setupPageIndicator(pagerAdapter.itemCount)
        setSecureWindow()
    }

    /**
     * The toolbar's home button closes the keyboard and then uses the same page-by-page back
     * logic. True is returned for every item, even when super handled it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                closeKeyboard(this)
                onBackPressed()
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    companion object {
        /**
         * Starts the activity with a plain intent and no flags, so the caller stays on the back
         * stack beneath it.
         */
        fun start(context: Context) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
