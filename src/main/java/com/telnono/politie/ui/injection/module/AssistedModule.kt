package com.telnono.politie.ui.injection.module

import dagger.Module

/**
 * A [Module] to declare the assisted inject module.
 */
@com.squareup.inject.assisted.dagger2.AssistedModule
@Module(includes = [AssistedInject_AssistedModule::class])
interface AssistedModule
