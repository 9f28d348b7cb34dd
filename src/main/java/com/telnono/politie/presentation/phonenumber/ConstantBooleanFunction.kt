package com.telnono.politie.presentation.phonenumber

/**
 * Class that just returns the given boolean value
 */
internal class ConstantBooleanFunction(val value: Boolean) : Function1<Boolean?, Boolean> {
	/**
	 * Ignores the argument; always returns value, including when given null.
	 */
	override fun invoke(p1: Boolean?): Boolean {
		return value
	}
}
