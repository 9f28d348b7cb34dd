package com.telnono.politie.ui.injection.module

import dagger.Module

/**
 * An empty [Module] for the phone call screen.
 */
@Module
abstract class PhoneCallActivityModule
