/*
 * Plain exception with no message, sent in a SocketUpdate when the socket closes.
 */
package com.telnono.politie.remote

class SocketAbortedException : Exception()
