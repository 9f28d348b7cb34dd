/*
 * Exposes a Scarlet Lifecycle whose state follows a stored flag. The constructor maps each value
 * from the preferences' boolean stream to a state and feeds it into the registry: true gives
 * Started, false gives Stopped.AndAborted. Every Lifecycle call is delegated to that same
 * registry.
 */
package com.telnono.politie.di.module

import com.telnono.politie.di.scopes.PerApplication
import com.telnono.politie.utils.PoliceSharedPreferences
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import javax.inject.Inject
import org.reactivestreams.Subscriber

@PerApplication
class EmergencyServiceCalledLifecycle(
    sharedPreferences: PoliceSharedPreferences,
    private val registry: LifecycleRegistry
) : Lifecycle by registry {

    /**
     * Dagger uses this constructor, which supplies a fresh LifecycleRegistry to the primary one.
     */
    @Inject
    constructor(sharedPreferences: PoliceSharedPreferences) : this(sharedPreferences, LifecycleRegistry())

    init {
        sharedPreferences.hasCalledEmergencyServiceLiveData()
            .map(::toState)
            .subscribe(registry)
    }

    private fun toState(hasCalledEmergencyService: Boolean): Lifecycle.State {
        return if (hasCalledEmergencyService) {
            Lifecycle.State.Started
        } else {
            Lifecycle.State.Stopped.AndAborted
        }
    }
}
