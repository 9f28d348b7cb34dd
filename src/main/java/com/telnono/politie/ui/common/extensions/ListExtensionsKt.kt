package com.telnono.politie.ui.common.extensions

/**
 * Mutates the elements of a mutable list.
 */
inline fun <T> MutableList<T>.mapInPlace(mutator: (T) -> T) {
    val iterator = this.listIterator()
    while (iterator.hasNext()) {
        val oldValue = iterator.next()
        val newValue = mutator(oldValue)
        // Identity check: set() is skipped when the mutator returns the same instance.
        if (newValue !== oldValue) {
            iterator.set(newValue)
        }
    }
}

/**
 *  Replaces a single item in a MutableList with another item.
 */
inline fun <T> MutableList<T>.replace(newValue: T, block: (T) -> Boolean): Boolean {
    // Removes the first match and appends newValue at the end, so the item moves. Returns false
    // when nothing matches.
    return indexOf(find(block) ?: return false)
        .let { removeAt(it); add(newValue) }
}

/**
 *  Replaces every item in a MutableList that matches the block with the new value.
 */
inline fun <T> MutableList<T>.replaceAll(newValue: T, block: (T) -> Boolean) {
    // Each match is removed at its first index and newValue is appended, e.g. [a, b, a] with
    // matches on a becomes [b, x, x].
    filter(block).forEach { removeAt(indexOf(it)); add(newValue) }
}
