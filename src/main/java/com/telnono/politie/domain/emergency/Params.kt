/*
 * Carries an app check token as GetGvsTimestampUseCase's parameter type.
 */
package com.telnono.politie.domain.emergency

data class Params(
    val appCheckToken: String,
)
