/*
 * API model pairing a deeplink URL with tracking data, both nullable.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep

@Keep
data class DeeplinkApiModel(
    val url: String?,
    val track: TrackApiModel?
)
