/*
 * Response body for a limits reset, carrying only an optional deeplink string.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import androidx.annotation.Keep

@Keep
data class ResetLimitsResponseApiModel(
    val deeplink: String?
)
