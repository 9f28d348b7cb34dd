/*
 * Dagger module that generates an Android injector subcomponent for each listed fragment through
 * ContributesAndroidInjector, so dagger.android can inject those fragments. Screens that need
 * extra bindings get their own module, which is installed only in that fragment's generated
 * subcomponent. Every other binding is resolved from the parent components. All entries except the
 * phone-number fragment carry the PerFragment scope, which ties scoped objects to one fragment
 * instance.
 */
package com.telnono.politie.di.module

import com.telnono.politie.di.scopes.PerFragment
import com.telnono.politie.ui.chat.ChatFragment
import com.telnono.politie.ui.feedback.FeedbackFragment
import com.telnono.politie.ui.injection.module.ChatSettingsModule
import com.telnono.politie.ui.injection.module.CommunicationSettingsFragmentModule
import com.telnono.politie.ui.injection.module.FeedbackFragmentModule
import com.telnono.politie.ui.injection.module.SetNameFragmentModule
import com.telnono.politie.ui.injection.module.SetPhoneNumberFragmentModule
import com.telnono.politie.ui.onboarding.view.ChatSettingsFragment
import com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment
import com.telnono.politie.ui.onboarding.view.OnBoardingWelcome
import com.telnono.politie.ui.onboarding.view.SetNameFragment
import com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment
import com.telnono.politie.ui.permissions.SetPermissionsFragment
import com.telnono.politie.ui.phonecall.view.EmergencyFragment
import com.telnono.politie.ui.userinstructions.InstructionsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FragmentBindingModule {

    /**
     * With no extra modules, this fragment can be injected only with bindings that the parent
     * components already provide.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindChatFragment(): ChatFragment

    /**
     * The bindings of FeedbackFragmentModule are visible to the feedback fragment's subcomponent
     * alone and not to other fragments.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            FeedbackFragmentModule::class
        ]
    )
    abstract fun bindFeedbackFragment(): FeedbackFragment

    /**
     * This is the only entry without PerFragment, so its generated subcomponent is unscoped.
     */
    @ContributesAndroidInjector(
        modules = [
            SetPhoneNumberFragmentModule::class
        ]
    )
    abstract fun bindSetPhoneNumberFragment(): SetPhoneNumberFragment

    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            SetNameFragmentModule::class
        ]
    )
    abstract fun bindSetNameFragment(): SetNameFragment

    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            ChatSettingsModule::class
        ]
    )
    abstract fun bindChatSettingsFragmentNew(): ChatSettingsFragment

    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            CommunicationSettingsFragmentModule::class
        ]
    )
    abstract fun bindCommunicationSettingsFragment(): CommunicationSettingsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindSetPermissionsFragment(): SetPermissionsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindEmergencyFragmentNew(): EmergencyFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindOnboardingFragmentTerms(): OnBoardingWelcome

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindInstructionsFragment(): InstructionsFragment
}
