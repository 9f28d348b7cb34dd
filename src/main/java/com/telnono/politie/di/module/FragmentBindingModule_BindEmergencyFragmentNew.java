/*
 * Declares EmergencyFragmentSubcomponent, an AndroidInjector for EmergencyFragment, and attaches
 * it to the graph through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.phonecall.view.EmergencyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindEmergencyFragmentNew {
	private FragmentBindingModule_BindEmergencyFragmentNew() {}

	@PerFragment
	@Subcomponent
	public interface EmergencyFragmentSubcomponent extends AndroidInjector<EmergencyFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<EmergencyFragment> {}
	}
}
