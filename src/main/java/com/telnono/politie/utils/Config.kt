/*
 * App-wide settings: a production flag and a server origin set once in init.
 */
package com.telnono.politie.utils

@SuppressWarnings("ExperimentalUnsignedTypes")
object Config {
	val IS_PRODUCTION = true

	val RTT_WS_SERVER_ORIGIN: String

	init {
		RTT_WS_SERVER_ORIGIN = ""
	}
}
