/*
 * Declares SetPhoneNumberFragmentSubcomponent, which injects SetPhoneNumberFragment with the
 * bindings of SetPhoneNumberFragmentModule, and attaches it through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.ui.injection.module.SetPhoneNumberFragmentModule;
import com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSetPhoneNumberFragment {
	private FragmentBindingModule_BindSetPhoneNumberFragment() {
	}

	/**
	 * This subcomponent carries no scope annotation, so any binding it holds must itself be
	 * unscoped.
	 */
	@Subcomponent(modules = SetPhoneNumberFragmentModule.class)
	public interface SetPhoneNumberFragmentSubcomponent extends AndroidInjector<SetPhoneNumberFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SetPhoneNumberFragment> {}
	}
}
