/*
 * Registers Dagger injectors for two Android services so each can inject itself from the
 * application graph.
 */
package com.telnono.politie.di

import com.telnono.politie.service.FcmService
import com.telnono.politie.service.LocationUpdatesService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {
    @ContributesAndroidInjector
    internal abstract fun fcmServiceNew(): FcmService

    @ContributesAndroidInjector
    internal abstract fun locationServiceNew(): LocationUpdatesService
}
