/*
 * MediatorLiveData of Resource, with covariant projections on the data and error types.
 */
package com.telnono.politie.presentation.data

import androidx.lifecycle.MediatorLiveData

class ResourceMediatorLiveData<T, E> : MediatorLiveData<Resource<out T, out E>>()
