/*
 * Function that ignores its nullable input and always returns true.
 */
package com.telnono.politie.presentation.phonenumber

internal object TrueFunction : Function1<Boolean?, Boolean> {
	override fun invoke(p1: Boolean?): Boolean {
		return true
	}
}
