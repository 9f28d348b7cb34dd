/*
 * Result of one SMS retrieval: status code plus any extracted code.
 */
package com.telnono.politie.ui.onboarding.view

data class SmsState(val state: Int, val code: String? = null)
