/*
 * Gives Dagger a Handler and, through the multibound map, the assisted factory that builds
 * ChatViewModel. It includes AssistedModule so the generated assisted-inject bindings are in the
 * same graph.
 */
package com.telnono.politie.ui.injection.module

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.telnono.politie.presentation.chat.ChatViewModel
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import com.telnono.politie.ui.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmSuppressWildcards

/**
 * A [Module] binding the assisted factory of [ChatViewModel] and providing a [Handler].
 */
@Module(includes = [AssistedModule::class])
abstract class CallActivityModule {

    /*
      Returns a [Handler]
      */
    companion object {
        /**
         * No scope annotation is present, so each request gets a new Handler, tied to the Looper
         * of the thread that builds it.
         */
        @Provides
        @JvmSuppressWildcards
        fun provideHandler(): Handler = Handler()
    }

    /**
     * Registers the ChatViewModel factory under ChatViewModel's class, the key
     * InjectingSavedStateViewModelFactory uses to look it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun provideChatViewModelFactory(f: ChatViewModel.SavedStateViewModelFactory):
            AssistedSavedStateViewModelFactory<out ViewModel>
}
