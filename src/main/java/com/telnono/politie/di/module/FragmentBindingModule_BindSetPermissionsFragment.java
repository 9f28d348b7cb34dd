/*
 * Declares SetPermissionsFragmentSubcomponent, an AndroidInjector for SetPermissionsFragment, and
 * attaches it to the graph through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.permissions.SetPermissionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSetPermissionsFragment {
	private FragmentBindingModule_BindSetPermissionsFragment() {}

	@PerFragment
	@Subcomponent()
	public interface SetPermissionsFragmentSubcomponent extends AndroidInjector<SetPermissionsFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SetPermissionsFragment> {}
	}
}
