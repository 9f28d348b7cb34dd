/*
 * Declares InstructionsFragmentSubcomponent, an AndroidInjector for InstructionsFragment, and
 * attaches it to the graph through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.userinstructions.InstructionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindInstructionsFragment {
	private FragmentBindingModule_BindInstructionsFragment() {}

	@PerFragment
	@Subcomponent()
	public interface InstructionsFragmentSubcomponent extends AndroidInjector<InstructionsFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<InstructionsFragment> {}
	}
}
