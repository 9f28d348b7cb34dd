/*
 * Declares FeedbackFragmentSubcomponent, which injects FeedbackFragment using
 * FeedbackFragmentModule and the parent graph's bindings, and attaches it through the
 * subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.feedback.FeedbackFragment;
import com.telnono.politie.ui.injection.module.FeedbackFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindFeedbackFragment {
	private FragmentBindingModule_BindFeedbackFragment() {}

	@PerFragment
	@Subcomponent(modules = FeedbackFragmentModule.class)
	public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {

		/**
		 * Creates one PerFragment-scoped subcomponent for each FeedbackFragment instance passed
		 * in.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
	}
}
