/*
 * Wraps a callback so that a coroutine can run it through run().
 */
package com.telnono.politie.data.logs

class WebSocketDoneAction(private val done: () -> Unit) {
    suspend fun run() {
        done()
    }
}
