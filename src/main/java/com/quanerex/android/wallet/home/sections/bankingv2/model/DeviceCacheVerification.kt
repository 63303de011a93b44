/*
 * Pairs an optional timestamp string with a threshold that defaults to 8000.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeviceCacheVerification(
    val timestamp: String? = null,
    val threshold: Int = 8 * 1000
)
