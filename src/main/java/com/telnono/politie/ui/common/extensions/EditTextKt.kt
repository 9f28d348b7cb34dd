/*
 * Attaches a TextWatcher to an EditText that hands each changed text, as a String, to a callback,
 * and returns that watcher so it can be detached later.
 */
package com.telnono.politie.ui.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Listen for changes in the EditText
 */
fun EditText.onTextChanged(action: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null CharSequence becomes the text "null" here, since Kotlin's toString on a
            // nullable value gives that.
            action(s.toString())
        }

    }
    addTextChangedListener(watcher)
    return watcher
}
