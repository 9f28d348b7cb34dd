/*
 * Request body asking the server to generate a verification code of a given length.
 */
package com.telnono.politie.remote.model

data class GenerateVerificationCodeRequest(
    val length: Int,
    val recipient: String,
    val sender: String,
    val hashCode: String
)
