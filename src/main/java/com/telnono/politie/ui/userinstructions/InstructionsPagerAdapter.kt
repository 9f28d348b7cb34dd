/*
 * Supplies the walkthrough pages to the pager, building each fragment with its position and the
 * activity's flags.
 */
package com.telnono.politie.ui.userinstructions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InstructionsPagerAdapter(
    activity: InstructionsActivity,
    private val afterOnboarding: Boolean,
    private val fromSettings: Boolean
) : FragmentStateAdapter(activity) {

    companion object {
        /**
         * InstructionsActivity also uses this for the indicator count and the last-page check.
         */
        const val SCREENS_COUNT = 6
    }

    override fun getItemCount(): Int = SCREENS_COUNT

    override fun createFragment(position: Int): Fragment =
        InstructionsFragment.getInstance(position, afterOnboarding, fromSettings)
}
