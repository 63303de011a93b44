/*
 * Feature flags; tokenizeWithPublicKey has no default, so every construction must set it.
 */
package com.quanerex.android.px.pmselector.internal.domain

data class FeaturesBM(
    val skipTokenization: Boolean = false,
    val tokenizeWithPublicKey: Boolean)
