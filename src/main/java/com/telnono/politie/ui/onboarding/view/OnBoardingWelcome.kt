/*
 * Welcome screen of the onboarding flow. Dagger injection runs first, in onAttach, and the view
 * binding is created in onCreateView. onViewCreated then wires the button, logs the screen view
 * and starts a suspending sequence that fades in the title, the text and the button one after
 * another. Pressing the button logs an event and hands control back to the hosting activity to
 * move to the next step.
 */
package com.telnono.politie.ui.onboarding.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telnono.politie.databinding.FragmentOnboardingWelcomeBinding
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Job
import javax.inject.Inject

class OnBoardingWelcome : Fragment() {

    private lateinit var binding: FragmentOnboardingWelcomeBinding

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    @Inject
    lateinit var faUtil: FAUtil

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so both injected fields are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click sends the event before advancing. The cast throws ClassCastException if this
        // fragment is hosted by any activity other than OnBoardingActivity.
        binding.saveButton.setOnClickListener {
            FAEvent.onboarding_gestart.send(faUtil)
            (activity as OnBoardingActivity).gotoNext()
        }

        FAScreen.onboarding_start.send(faUtil, requireActivity())
        animateTextAndButton()
    }

    /**
     * Runs only while the fragment is resumed and suspends otherwise. The three fades are
     * sequential: title 1000 ms, then text 800 ms, then button 800 ms, for about 2.6 s in total.
     */
    private fun animateTextAndButton() = lifecycleScope.launchWhenResumed {
        // The Job serves as a one-shot latch. onAnimationEnd completes it, and join suspends until
        // then, so the next fade cannot begin before this one ends.
        Job().also { job ->

            fadeIn(binding.textWelcomeTitle, 1000).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    job.complete()
                }

                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })

            job.join()
            // Sets the final alpha directly once the wait is over, so the view ends fully opaque.
            binding.textWelcomeTitle.alpha = 1f
        }

        Job().also { job ->

            fadeIn(binding.textWelcomeText, 800).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    job.complete()
                }

                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })

            job.join()
            binding.textWelcomeText.alpha = 1f
        }

        Job().also { job ->

            fadeIn(binding.saveButton, 800).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    job.complete()
                }

                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })

            job.join()
            binding.saveButton.alpha = 1f
        }
    }

    /**
     * Animates linearly from the view's current alpha to 1 over fadeDuration milliseconds. It
     * returns the animator so callers can attach a listener.
     */
    private fun fadeIn(
            view: View,
            fadeDuration: Long
    ) = view.animate().setInterpolator(LinearInterpolator())
            .setDuration(fadeDuration)
            .alpha(1f)
            .also {
                it.start()
            }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun newInstance() =
                OnBoardingWelcome()
    }
}
