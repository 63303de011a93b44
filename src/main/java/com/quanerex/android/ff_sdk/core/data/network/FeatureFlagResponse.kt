package com.quanerex.android.ff_sdk.core.data.network

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The flags service's answer: the evaluated flags; lastUpdated is kept as a raw string.
 */
@Model
data class FeatureFlagResponse(
    val results: List<FeatureFlagDto>?,
    val lastUpdated: String?,
)
