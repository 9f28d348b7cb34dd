/*
 * Shifts the current clock by a time difference and returns the result as text in milliseconds or
 * seconds, with aliases for Java callers.
 */
package com.telnono.politie.utils

fun Long.getTimestampMillisFromTimeDiff(): String {
    val timestamp = System.currentTimeMillis() + this
    // A zero difference adds a LOC_ prefix: with the clock at 10000, a difference of 0 gives
    // "LOC_10000", while 500 gives "10500".
    return if (this == 0L) {
        "LOC_$timestamp"
    } else {
        "$timestamp"
    }
}

fun Long.getTimestampSecsFromTimeDiff(): String {
    // Integer division truncates, so 10999 ms becomes 10 seconds.
    val timestamp = (System.currentTimeMillis() + this) / 1000
    return if (this == 0L) {
        "LOC_$timestamp"
    } else {
        "$timestamp"
    }
}

@JvmName("timestampMillisFromTimeDiff")
fun getTimestampMillisFromTimeDiff(timeDiff: Long) = timeDiff.getTimestampMillisFromTimeDiff()

@JvmName("timestampSecsFromTimeDiff")
fun getTimestampSecsFromTimeDiff(timeDiff: Long) = timeDiff.getTimestampSecsFromTimeDiff()
