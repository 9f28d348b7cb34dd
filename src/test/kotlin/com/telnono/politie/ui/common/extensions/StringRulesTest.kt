/*
 * Checks that removeHTMLTags drops the tags and keeps the text between them.
 */
package com.telnono.politie.ui.common.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class StringRulesTest {
    @Test
    fun outgoingChatTextLosesItsHtmlTags() {
        assertEquals("Help, er is brand", "<b>Help</b>, er is <i>brand</i>".removeHTMLTags())
    }
}
