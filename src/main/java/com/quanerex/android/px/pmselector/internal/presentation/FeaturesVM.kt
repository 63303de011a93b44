/*
 * Feature flags for tokenization; only skipTokenization has a default, false.
 */
package com.quanerex.android.px.pmselector.internal.presentation

internal data class FeaturesVM(
    val skipTokenization: Boolean = false,
    val tokenizeWithPublicKey: Boolean
)
