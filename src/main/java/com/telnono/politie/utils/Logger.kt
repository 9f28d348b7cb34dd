/*
 * Implements ILogger on top of Android's Log and tags each message with the file and line of the
 * code that called the logger.
 */
package com.telnono.politie.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger : ILogger() {
	private fun callerLocation(): String {
		var callerLocation = "App"
		try {
			val callStackArray = Thread.currentThread().stackTrace
			val logClassName = Logger::class.java.name

			// find Logger call in stack, log the next element and its line number
			var logCall = -1
			// The stack is scanned from its far end, so the match is the Logger frame nearest the
			// caller, and the next element is the caller, giving a tag like
			// "(MainActivity.kt:42)". If no frame matches, index 0 is used, and any exception
			// leaves the tag as "App".
			for (i in callStackArray.indices.reversed()) {
				if (callStackArray[i].className.startsWith(logClassName, true)) {
					logCall = i
					break
				}
			}
			val callerStackElement = callStackArray[logCall + 1]
			callerLocation = "(" + (callerStackElement.fileName ?: "-") + ":" + callerStackElement.lineNumber + ")"
		} catch (ignored: Exception) {
		}
		return callerLocation
	}

	override fun v(msg: String) { Log.v(callerLocation(), msg) }
	override fun d(msg: String) { Log.d(callerLocation(), msg) }
	override fun i(msg: String) { Log.i(callerLocation(), msg) }
	override fun w(msg: String) { Log.w(callerLocation(), msg) }
	override fun e(msg: String) { Log.e(callerLocation(), msg) }
	override fun e(throwable: Throwable) { Log.e(callerLocation(), Log.getStackTraceString(throwable)) }
	/**
	 * Writes the message at warn level, then sends the throwable to Crashlytics.
	 */
	override fun recordException(throwable: Throwable) {
		w(throwable.message ?: throwable.toString())
		FirebaseCrashlytics.getInstance().recordException(throwable)
	}
}
