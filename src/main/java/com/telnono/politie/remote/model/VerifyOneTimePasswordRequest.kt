/*
 * Request body that pairs an identifier with the one-time code to check.
 */
package com.telnono.politie.remote.model

data class VerifyOneTimePasswordRequest(
    val id: String,
    val code: String
)
