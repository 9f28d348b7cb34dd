/*
 * Wraps a token string in a value type with data-class equality.
 */
package com.telnono.politie.domain

data class Token(val value: String)
