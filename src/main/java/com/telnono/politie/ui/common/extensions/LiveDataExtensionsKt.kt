package com.telnono.politie.ui.common.extensions

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Add debounce functionality to a LiveData.
 */
@SuppressLint("CheckResult")
fun <T> LiveData<T>.debounce(
    duration: Long = 1000L,
    coroutineScope: CoroutineScope
) = MediatorLiveData<T>().apply {
    // One job shared by every emission of this mediator, so a new value can cancel the pending
    // one.
    var job: Job? = null
    addSource(this@debounce) {
        // Restart the delay on every new value
        job?.cancel()
        // Only a value left unchanged for duration ms is forwarded.
        job = coroutineScope.launch {
            delay(duration)
            // Reads the source at the end of the delay. A newer value would already have cancelled
            // this job.
            this@apply.value = this@debounce.value
        }
    }
}

/**
 * Merge two LiveData items.
 */
fun <T> LiveData<T>.merge(liveData: LiveData<T>): LiveData<T> =
    MediatorLiveData<T>().apply {
        // Both sources are forwarded as-is. Whichever emits last sets the value.
        addSource(this@merge) { forwardFirst(this, it) }
        addSource(liveData) { forwardSecond(this, it) }
    }

/**
 * Filter a LiveData.
 */
fun <T> LiveData<T>.filter(filter: (T) -> Boolean): MediatorLiveData<T> =
    MediatorLiveData<T>().apply {
        addSource(this@filter) {
            // Non-matching values are dropped, so the result keeps its last matching value.
            emitIfMatching(filter, this, it)
        }
    }

/**
 * Filter and debounce a LiveData.
 */
fun <T> LiveData<T>.debounceIf(
    predicate: (T) -> Boolean,
    duration: Long = 1000L,
    coroutineScope: CoroutineScope
): MediatorLiveData<T> {
    // Values failing the predicate pass straight through, while matching ones are debounced. E.g.
    // with 1000 ms, matching values 1 and 2 sent 200 ms apart emit only 2, 1000 ms later.
    return MediatorLiveData<T>().also { result ->
        result.addSource(
            this.filter {
                !predicate(it)
            }.merge(this.filter {
                predicate(it)
            }.debounce(duration, coroutineScope))
        ) {
            assignValue(result, it)
        }
    }
}

/**
 * Assign a value to a LiveData.
 */
private fun <T> assignValue(result: MediatorLiveData<T>, value: T?) {
    result.value = value
}

/**
 * Emit elements only if they match a certain condition.
 */
private fun <T> emitIfMatching(
    filter: (T) -> Boolean,
    result: MediatorLiveData<T>,
    value: T
) {
    if (filter(value)) {
        result.value = value
    }
}

/**
 * Set the first value of a LiveData.
 */
private fun <T> forwardFirst(result: MediatorLiveData<T>, value: T?) {
    result.value = value
}

/**
 * Set the second value of a LiveData.
 */
private fun <T> forwardSecond(result: MediatorLiveData<T>, value: T?) {
    result.value = value
}
