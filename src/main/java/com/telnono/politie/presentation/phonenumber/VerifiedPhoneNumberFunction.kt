/*
 * Function that ignores its input and returns the number it was built with.
 */
package com.telnono.politie.presentation.phonenumber

internal class VerifiedPhoneNumberFunction(val phoneNumber: String) : Function1<String?, String> {
	override fun invoke(p1: String?): String {
		return phoneNumber
	}
}
