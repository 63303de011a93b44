package com.quanerex.android.barcode.internal.provider.tensor.fallbackResolve

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model that defines what we receive from our endpoint after uploading a detected image
 *
 * @property payload decoded result
 * @property pattern format of the decoded result
 * @property status status of the result, may be null
 */
@Model
internal data class FallbackModel(
    val payload: String?,
    val pattern: String,
    val status: Int?,
)
