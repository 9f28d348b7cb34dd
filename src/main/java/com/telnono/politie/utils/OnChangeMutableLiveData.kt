/*
 * Ignores setValue calls with a value equal to the current one, so observers see only changes.
 */
package com.telnono.politie.utils

import androidx.lifecycle.MutableLiveData

open class OnChangeMutableLiveData<T> : MutableLiveData<T>() {
	override fun setValue(value: T?) {
		if (this.value != value) {
			super.setValue(value)
		}
	}
}
