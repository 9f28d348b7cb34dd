/*
 * Observable binding state that subclasses update from a T via refresh.
 */
package com.telnono.politie.ui.chat

import androidx.databinding.BaseObservable

abstract class BaseBindingState<T> : BaseObservable() {

    abstract fun refresh(state: T)
}
