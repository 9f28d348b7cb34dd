/*
 * Declares SetNameFragmentSubcomponent, which injects SetNameFragment using SetNameFragmentModule
 * together with the parent graph's bindings, and attaches it through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.injection.module.SetNameFragmentModule;
import com.telnono.politie.ui.onboarding.view.SetNameFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSetNameFragment {
	private FragmentBindingModule_BindSetNameFragment() {}

	@PerFragment
	@Subcomponent(modules = SetNameFragmentModule.class)
	public interface SetNameFragmentSubcomponent extends AndroidInjector<SetNameFragment> {

		/**
		 * Creates one PerFragment-scoped subcomponent for each SetNameFragment instance passed in.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SetNameFragment> {}
	}
}
