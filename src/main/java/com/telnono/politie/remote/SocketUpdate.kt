/*
 * One socket event. The listener sets either text or exception and leaves the rest null.
 */
package com.telnono.politie.remote

import okio.ByteString

data class SocketUpdate(
    val text: String? = null,
    val byteString: ByteString? = null,
    val exception: Throwable? = null
)
