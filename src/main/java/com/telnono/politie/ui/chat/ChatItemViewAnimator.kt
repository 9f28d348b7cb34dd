/*
 * Default item animator without change animations, so updated items redraw without cross-fading.
 */
package com.telnono.politie.ui.chat

import androidx.recyclerview.widget.DefaultItemAnimator

class ChatItemViewAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
