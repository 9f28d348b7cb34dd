/*
 * Registers VerifyPhoneNumberViewModel's saved-state factory in the Dagger view model map under
 * its class key, and pulls in AssistedModule.
 */
package com.telnono.politie.ui.injection.module

import androidx.lifecycle.ViewModel
import com.telnono.politie.presentation.phonenumber.VerifyPhoneNumberViewModel
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import com.telnono.politie.ui.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [(AssistedModule::class)])
abstract class VerifyPhoneNumberActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(VerifyPhoneNumberViewModel::class)
    abstract fun provideSetPhoneNumberViewModel(factory: VerifyPhoneNumberViewModel.SavedStateViewModelFactory): AssistedSavedStateViewModelFactory<out ViewModel>
}
