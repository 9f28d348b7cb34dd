/*
 * Registers one Dagger Android injector per screen, so each listed activity can have its @Inject
 * fields filled from the application graph when it is created. Each @ContributesAndroidInjector
 * method makes Dagger generate a subcomponent that is a child of AppComponent, so it sees every
 * application-level binding plus the modules named in its own annotation. The injector factories
 * only reach the activities because AppComponent lists this module together with
 * AndroidInjectionModule, which holds the map they are looked up in.
 */
package com.telnono.politie.di

import com.telnono.politie.di.scopes.PerActivity
import com.telnono.politie.ui.common.SetNameActivity
import com.telnono.politie.ui.countrypicker.CountryPickerActivity
import com.telnono.politie.ui.feedback.FeedbackActivity
import com.telnono.politie.ui.injection.module.CallActivityModule
import com.telnono.politie.ui.injection.module.LangSelectionModule
import com.telnono.politie.ui.injection.module.LegalActivityModule
import com.telnono.politie.ui.injection.module.PersonalDetailsActivityModule
import com.telnono.politie.ui.injection.module.PhoneCallActivityModule
import com.telnono.politie.ui.injection.module.SplashActivityModule
import com.telnono.politie.ui.injection.module.VerifyPhoneNumberActivityModule
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity
import com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity
import com.telnono.politie.ui.phonecall.view.CallInstructionsActivity
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.settings.AppSettingsActivity
import com.telnono.politie.ui.settings.LanguageSelectionActivity
import com.telnono.politie.ui.settings.LegalActivity
import com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity
import com.telnono.politie.ui.settings.SettingsMainMenuActivity
import com.telnono.politie.ui.splash.view.SplashActivity
import com.telnono.politie.ui.userinstructions.InstructionsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    /**
     * No modules are listed, so this activity can only receive bindings that AppComponent's own
     * modules already provide.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCountryPickerActivity(): CountryPickerActivity

    @ContributesAndroidInjector
    internal abstract fun bindInstructionsActivity(): InstructionsActivity

    @ContributesAndroidInjector
    internal abstract fun bindCallInstructionsActivity(): CallInstructionsActivity

    @ContributesAndroidInjector(modules = [PhoneCallActivityModule::class, CallActivityModule::class])
    @PerActivity
    internal abstract fun bindPhoneCallyActivity(): PhoneCallActivity

    /**
     * The extra module is visible only inside this activity's subcomponent and not to the other
     * screens.
     */
    @ContributesAndroidInjector(modules = [VerifyPhoneNumberActivityModule::class])
    internal abstract fun bindVerifyPhoneNumberActivity(): VerifyPhoneNumberActivity

    @ContributesAndroidInjector
    internal abstract fun bindOnboardingActivity(): OnBoardingActivity

    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector()
    internal abstract fun bindSettingsMainMenuActivity(): SettingsMainMenuActivity

    @ContributesAndroidInjector(modules = [LangSelectionModule::class])
    internal abstract fun bindLangSelectionActivity(): LanguageSelectionActivity

    @ContributesAndroidInjector
    internal abstract fun bindFeedbackActivity(): FeedbackActivity

    @ContributesAndroidInjector
    internal abstract fun bindSetNameActivity(): SetNameActivity

    @ContributesAndroidInjector
    internal abstract fun bindAppSettingsActivity(): AppSettingsActivity

    @ContributesAndroidInjector(modules = [PersonalDetailsActivityModule::class])
    internal abstract fun bindPersonalDetailsSettingsActivity(): PersonalDetailsSettingsActivity

    @ContributesAndroidInjector(modules = [LegalActivityModule::class])
    internal abstract fun bindLegalActivity(): LegalActivity
}
