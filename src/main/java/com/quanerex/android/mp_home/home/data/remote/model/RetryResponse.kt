/*
 * Nullable retry parameters after, max and interval, none with a default.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RetryResponse(
    val after: Long?,
    val max: Int?,
    val interval: Long?
)
