/*
 * Holds the status and callback URL returned after notifying a challenge result.
 */
package com.quanerex.android.remedychallenge.feature.tte.domain.model

internal data class TapToEverythingNotify(
    val status: String,
    val callbackUrl: String
)
