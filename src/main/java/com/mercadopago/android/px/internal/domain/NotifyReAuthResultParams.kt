/*
 * Holds five non-null strings as one immutable value, with data-class equality and copy.
 */
package com.mercadopago.android.px.internal.domain

data class NotifyReAuthResultParams(
    val challengeId: String,
    val reAuthAud: String,
    val reAuthId: String,
    val reAuthToken: String,
    val status: String
)
