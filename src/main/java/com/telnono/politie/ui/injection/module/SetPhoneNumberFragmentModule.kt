/*
 * Registers the saved-state factory for SetPhoneNumberViewModel in a Dagger map keyed by the view
 * model class, and pulls in AssistedModule.
 */
package com.telnono.politie.ui.injection.module

import androidx.lifecycle.ViewModel
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberViewModel
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import com.telnono.politie.ui.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [AssistedModule::class])
abstract class SetPhoneNumberFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(SetPhoneNumberViewModel::class)
    abstract fun provideSetPhoneNumberViewModel(factory: SetPhoneNumberViewModel.SavedStateViewModelFactory): AssistedSavedStateViewModelFactory<out ViewModel>
}
