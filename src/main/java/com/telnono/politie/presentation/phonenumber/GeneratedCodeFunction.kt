package com.telnono.politie.presentation.phonenumber

/**
 * Class that just returns the given code
 */
internal class GeneratedCodeFunction(val code: String) : Function1<String?, String> {
	/**
	 * Ignores the argument, so the result is always code, even for null.
	 */
	override fun invoke(p1: String?): String {
		return code
	}
}
