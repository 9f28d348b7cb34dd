/*
 * Declares CommunicationSettingsFragmentSubcomponent, which injects CommunicationSettingsFragment
 * with the bindings of CommunicationSettingsFragmentModule plus those of the parent graph. The
 * subcomponents attribute attaches it to whichever component installs this module.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.injection.module.CommunicationSettingsFragmentModule;
import com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCommunicationSettingsFragment {
	private FragmentBindingModule_BindCommunicationSettingsFragment() {}

	@PerFragment
	@Subcomponent(modules = CommunicationSettingsFragmentModule.class)
	public interface CommunicationSettingsFragmentSubcomponent extends AndroidInjector<CommunicationSettingsFragment> {

		/**
		 * Builds a fresh subcomponent for each CommunicationSettingsFragment passed in, so
		 * PerFragment-scoped objects are not shared between fragments.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CommunicationSettingsFragment> {}
	}
}
