/*
 * Bundles a card token with its tokenization metadata; only module-internal code can construct it.
 */
package com.quanerex.android.smarttokenization.core.model

data class ExtendedCardToken internal constructor(
    val cardToken: CardToken,
    val intentId: String,
    val pfExecutionId: String,
    val fallback: Boolean,
    val tokenizationType: String
)
