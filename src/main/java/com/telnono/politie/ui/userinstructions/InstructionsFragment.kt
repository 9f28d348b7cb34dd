/*
 * Renders one walkthrough page chosen by its position argument and forwards navigation to
 * InstructionsActivity. getInstance stores the position and the two flags in the arguments.
 * onViewCreated picks the image and texts for that position, and onResume reports a screen name
 * built from it. Back presses, the toolbar arrow and the main button all call the activity's
 * goBack or goNext. The fragment casts its activity to InstructionsActivity in several places, so
 * it must only be hosted there.
 */
package com.telnono.politie.ui.userinstructions

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.core.os.bundleOf
import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentInstructionsBinding
import com.telnono.politie.ui.BaseFragment
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Fragment used for showing one user instruction page
 */
class InstructionsFragment : BaseFragment<FragmentInstructionsBinding>(R.layout.fragment_instructions) {

    /**
     * Holds the activity's back dispatcher, assigned in onCreate before setupBackButtonCallback
     * runs; while it is null, no callback is added.
     */
    var backButtonCallback: OnBackPressedDispatcher? = null

    @Inject
    lateinit var faUtil: FAUtil

    companion object {
        const val ARG_AFTER_ONBOARDING = "after_onboarding"
        const val ARG_FROM_SETTINGS = "from_settings"

        /**
         * Position is zero-based and must be 0 to 5 for onViewCreated to fill the page.
         */
        fun getInstance(
            position: Int,
            afterOnboarding: Boolean = false,
            fromSettings: Boolean = false
        ): InstructionsFragment = InstructionsFragment().apply {
            arguments = bundleOf(
                "arg_position" to position,
                ARG_AFTER_ONBOARDING to afterOnboarding,
                ARG_FROM_SETTINGS to fromSettings
            )
        }
    }

    private fun setupBackButtonCallback(action: () -> Unit) {
        // The callback is tied to this fragment's lifecycle, so it goes away when the fragment is
        // destroyed. Every page registers one that calls goBack, so whichever callback the
        // dispatcher picks, a back press moves the pager the same way.
        backButtonCallback?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    action.invoke()
                }
            }
        )
    }

    private fun goBackFromToolbar(view: View) {
        (requireActivity() as InstructionsActivity).goBack()
    }

    private fun finishActivityFromToolbar(view: View) {
        requireActivity().finish()
    }

    private fun goNextFromButton(view: View) {
        (requireActivity() as InstructionsActivity).goNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        backButtonCallback = requireActivity().onBackPressedDispatcher
        setupBackButtonCallback {
            (requireActivity() as InstructionsActivity).goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        val isAfterOnboarding = arguments?.getBoolean(ARG_AFTER_ONBOARDING) ?: false
        val position = arguments?.getInt("arg_position") ?: 0

        if (!isAfterOnboarding) {
            val isFromSettings = arguments?.getBoolean(ARG_FROM_SETTINGS) ?: false
            // Builds the screen name from the flow and a one-based step. Position 2 from the call
            // flow gives bellen_instructies_stap_3, and from settings it gives
            // instellingen_instructies_stap_3. The name is looked up with valueOf, so it must
            // match an existing FAScreen name for every step.
            FAScreen.valueOf(
                if (!isFromSettings) {
                    "bellen_instructies_stap_${(position + 1)}"
                } else {
                    "instellingen_instructies_stap_${(position + 1)}"
                }
            ).send(faUtil, requireActivity())
        } else {
            // The onboarding flow takes precedence here, and fromSettings is ignored.
            FAScreen.valueOf("onboarding_instructies_stap_${(position + 1)}").send(faUtil, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireBinding()) {
            (requireActivity() as InstructionsActivity).setSupportActionBar(toolbar)
            // Leaves the toolbar without a title; each page shows its heading in instructionsTitle
            // instead.
            toolbar.title = null
            toolbar.setNavigationOnClickListener {
                goBackFromToolbar(it)
            }
            val isAfterOnboarding = arguments?.getBoolean(ARG_AFTER_ONBOARDING) ?: false
            val position = arguments?.getInt("arg_position") ?: 0
            if (!isAfterOnboarding) { // showing close instructions icon only if not displayed after onboarding
                closeInstructions.visibility = View.VISIBLE
                closeInstructions.setOnClickListener {
                    finishActivityFromToolbar(it)
                }
            }
            instructionsButton.setOnClickListener {
                goNextFromButton(it)
            }

            val titleText: Int
            val descriptionText: Int
            val buttonText: Int
            val image: Int

            // Each position fixes the image, title, description and button text. Any position
            // outside 0 to 5 returns before the setText calls, which leaves the layout's defaults
            // in place.
            when (position) {
                0 -> {
                    image = R.drawable.img_walkthrough_00
                    titleText = R.string.user_instruction_screen1_title
                    descriptionText = R.string.user_instruction_screen1_text
                    buttonText = R.string.general_continue
                    // The first page has no back arrow in the toolbar; back presses still reach
                    // goBack through the dispatcher callback.
                    toolbar.navigationIcon = null
                }
                1 -> {
                    image = R.drawable.img_walkthrough_01
                    titleText = R.string.user_instruction_screen2_title
                    descriptionText = R.string.user_instruction_screen2_text
                    buttonText = R.string.general_next
                }
                2 -> {
                    image = R.drawable.img_walkthrough_02
                    titleText = R.string.user_instruction_screen3_title
                    descriptionText = R.string.user_instruction_screen3_text
                    buttonText = R.string.general_next
                }
                3 -> {
                    image = R.drawable.img_walkthrough_03
                    titleText = R.string.user_instruction_screen4_title
                    descriptionText = R.string.user_instruction_screen4_text
                    buttonText = R.string.general_next
                }
                4 -> {
                    image = R.drawable.img_walkthrough_04
                    titleText = R.string.user_instruction_screen5_title
                    descriptionText = R.string.user_instruction_screen5_text
                    buttonText = R.string.general_next
                }
                5 -> {
                    image = R.drawable.img_walkthrough_05
                    titleText = R.string.user_instruction_screen6_title
                    // Both the call flow and the settings flow get the settings description; only
                    // the onboarding flow gets the screen 6 text.
                    descriptionText = if (!isAfterOnboarding) {
                        R.string.instructions_you_are_all_set_description_in_settings
                    } else {
                        R.string.user_instruction_screen6_text
                    }
                    // Pressing this button on the last page makes goNext open the phone call
                    // screen.
                    buttonText = R.string.general_start
                }
                else -> return
            }
            instructionsTitle.setText(titleText)
            instructionsDescription.setText(descriptionText)
            instructionsButton.setText(buttonText)
            instructionsImage.setImageResource(image)
        }
    }
}
