/*
 * Declares the application's root Dagger graph, combining the app-wide modules with the activity
 * and service injector modules under the @PerApplication scope. The graph is built through the
 * nested Builder, which must receive a Context before build(). After that, inject(application)
 * fills the application's fields, including the Android injectors used by activities and services.
 */
package com.telnono.politie.di

import android.content.Context
import com.telnono.politie.PolitieApplication
import com.telnono.politie.di.module.ApiModule
import com.telnono.politie.di.module.AppModule
import com.telnono.politie.di.module.FragmentBindingModule
import com.telnono.politie.di.module.RepositoryModule
import com.telnono.politie.di.scopes.PerApplication
import com.telnono.politie.ui.injection.module.AssistedViewModelsModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@PerApplication
@Component(
    modules = [
        AppModule::class,
        ActivityBuilder::class,
        AssistedViewModelsModule::class,
        FragmentBindingModule::class,
        ServiceBuilder::class,
        AndroidInjectionModule::class,
        ApiModule::class,
        RepositoryModule::class
    ]
)
@Singleton
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * Makes the given Context a binding in the graph. build() fails if this is not called
         * first, because the binding is not nullable.
         */
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): AppComponent
    }

    /**
     * Call this once, right after build(), before any activity or service asks for injection.
     */
    fun inject(application: PolitieApplication)
}
