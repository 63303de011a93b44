/*
 * Wraps an optional RetryResponse, so callers must handle a missing retry block.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ConfigResponse(
    val retry: RetryResponse?,
)
