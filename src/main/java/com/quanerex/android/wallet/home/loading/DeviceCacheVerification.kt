/*
 * Pairs a timestamp string with an integer threshold, both null by default.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeviceCacheVerification(
    val timestamp: String? = null,
    val threshold: Int? = null
)
