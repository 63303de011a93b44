/*
 * One config entry pairing a screen name with its own duration in milliseconds.
 */
package com.mercadopago.wallet.resetApp

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Screen(
    val name: String,
    val durationMs: Long,
)
