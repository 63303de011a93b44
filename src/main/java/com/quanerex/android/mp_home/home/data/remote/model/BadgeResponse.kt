/*
 * Nullable success flag and count for a badge; absent JSON keys stay null.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeResponse(
    val success: Boolean?,
    val count: Int?,
)
