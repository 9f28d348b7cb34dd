/*
 * Pins down filterMessages. Items with an empty message go, and of items sharing an id one stays:
 * a translated one over an untranslated one, other types over received over start, and the first
 * over later equals. The result is in timestamp order, with ties ranked by that same type order.
 */
package com.telnono.politie.ui.chat

import com.telnono.politie.data.model.ReceivedChatMessageEntity.Type
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.ui.chat.ChatMessageViewItem.ReceivedChatMessageViewItem
import com.telnono.politie.ui.chat.ChatMessageViewItem.SentChatMessageViewItem
import com.telnono.politie.ui.chat.ChatMessageViewItem.StartChatViewItem
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterMessagesTest {

    /**
     * The message defaults to m plus the id, so only an explicit empty string makes it empty.
     */
    private fun received(id: String, timestamp: Long, message: String = "m$id", translated: String? = null) =
        ReceivedChatMessageViewItem(id, timestamp, message, Type.COMPLETE, EmergencyService.POLICE,
            translatedMessage = translated, hasTranslationError = false)

    private fun start(id: String, timestamp: Long, message: String = "s$id", translationTimestamp: String? = null) =
        StartChatViewItem(id, timestamp, message, EmergencyService.POLICE, translationTimestamp)

    @Test
    fun translatedCopiesReplaceUntranslatedOnesAndEmptyOrRepeatedItemsGo() {
        val translatedA = received("A", 20, translated = "hi")
        val b = received("B", 10)
        val translatedStart = start("S", 5, translationTimestamp = "6")
        // Both empty items and the untranslated copies of A and S go; what stays is ordered by
        // timestamp as 5, 10, 20.
        val shown = listOf(
            received("A", 20), translatedA, received("A", 20, translated = "hi"), b, received("E", 1, message = ""),
            start("S", 5), translatedStart, start("T", 2, message = "")
        ).filterMessages()

        assertEquals(listOf(translatedStart, b, translatedA), shown)
    }

    @Test
    fun onTheSameIdOtherItemsWinOverReceivedAndReceivedOverStartAndEqualTimesKeepThatOrder() {
        val sent = SentChatMessageViewItem("X", 7, "sent")
        val receivedX = received("X", 7)
        val receivedY = received("Y", 3, translated = "first")
        val startY = start("Y", 3)
        val startZ = start("Z", 3)
        // At timestamp 3 the received Y comes before start Z, although Z came first in the input.
        val shown = listOf(startZ, startY, receivedX, receivedY, received("Y", 3, translated = "second"), sent)
            .filterMessages()

        assertEquals(listOf(receivedY, startZ, sent), shown)
    }
}
