package com.telnono.politie.ui.common.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll the recycler view to it's last item position.
 */
fun RecyclerView.smoothScrollToLastPosition() {
    // Does nothing when no adapter is attached.
    adapter?.itemCount?.let { smoothScrollToPosition(it) }
}
