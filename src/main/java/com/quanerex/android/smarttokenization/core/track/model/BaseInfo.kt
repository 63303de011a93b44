/*
 * Carries the identifiers attached to each tracking event; only intentId and checkoutSessionId may
 * be null.
 */
package com.quanerex.android.smarttokenization.core.track.model

data class BaseInfo(
    val identifier: String,
    val sessionId: String,
    val flowId: String,
    val productId: String,
    val checkoutId: String,
    val keyType: String,
    val deviceProfileId: String,
    val intentId: String? = null,
    val checkoutSessionId: String? = null,
)
