/*
 * Declares the logging contract: one method per log level, plus throwable logging and exception
 * recording.
 */
package com.telnono.politie.utils

abstract class ILogger {
	abstract fun v(msg: String)
	abstract fun d(msg: String)
	abstract fun i(msg: String)
	abstract fun w(msg: String)
	abstract fun e(msg: String)

	abstract fun e(throwable: Throwable)
	abstract fun recordException(throwable: Throwable)
}
