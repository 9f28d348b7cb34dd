/*
 * Declares ChatFragmentSubcomponent, an AndroidInjector for ChatFragment, and registers it with
 * the enclosing graph through the module's subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.chat.ChatFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindChatFragment {
/**
 * The private constructor keeps this abstract holder from being instantiated.
 */
private FragmentBindingModule_BindChatFragment () { }

  @PerFragment
  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

    /**
     * Creates one subcomponent for each ChatFragment instance passed to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }

}
