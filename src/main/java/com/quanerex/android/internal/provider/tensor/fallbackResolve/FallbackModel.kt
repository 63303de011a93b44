/*
 * Response body of the fallback decode request. payload and status may be absent.
 */
package com.quanerex.android.internal.provider.tensor.fallbackResolve

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FallbackModel(
    val payload: String?,
    val pattern: String,
    val status: Int?
)
