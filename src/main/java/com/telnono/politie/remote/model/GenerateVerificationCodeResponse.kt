/*
 * Reply to a verification-code request, carrying only a message string.
 */
package com.telnono.politie.remote.model

data class GenerateVerificationCodeResponse(
    val message: String
)
