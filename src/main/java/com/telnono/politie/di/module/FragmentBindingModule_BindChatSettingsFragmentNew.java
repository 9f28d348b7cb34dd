/*
 * Declares ChatSettingsFragmentSubcomponent, which injects ChatSettingsFragment using the bindings
 * of ChatSettingsModule, and attaches it to the graph through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.injection.module.ChatSettingsModule;
import com.telnono.politie.ui.onboarding.view.ChatSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindChatSettingsFragmentNew {
	private FragmentBindingModule_BindChatSettingsFragmentNew() {}

	/**
	 * With the PerFragment scope, bindings in ChatSettingsModule that carry that scope exist once
	 * per subcomponent, which means once per injected fragment.
	 */
	@PerFragment
	@Subcomponent(modules = ChatSettingsModule.class)
	public interface ChatSettingsFragmentSubcomponent extends AndroidInjector<ChatSettingsFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ChatSettingsFragment> {}
	}
}
