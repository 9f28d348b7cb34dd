/*
 * Response body holding one flag: whether the submitted code is valid.
 */
package com.telnono.politie.remote.model

data class VerifyOneTimePasswordResponse(
    val valid: Boolean
)
