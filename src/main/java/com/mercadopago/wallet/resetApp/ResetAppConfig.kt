/*
 * Remote-config model: a default duration in milliseconds plus optional per-screen entries.
 */
package com.mercadopago.wallet.resetApp

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ResetAppConfig(
    val defaultDurationMs: Long,
    val screens: List<Screen>?,
)
