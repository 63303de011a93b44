package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * A failed server-side validation: its status, the reason given and whether it can be retried.
 */
@Keep
data class Error(
    val status: Int,
    val reason: String,
    val recoverable: Boolean
)
