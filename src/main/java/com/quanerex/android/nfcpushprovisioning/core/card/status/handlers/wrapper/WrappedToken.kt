/*
 * Holds a token's id, state, expiry date and suffix, each defaulting to null.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper

data class WrappedToken(
    val id: String? = null, val state: String? = null,
    val expiryDate: String? = null, val suffix: String? = null
)
