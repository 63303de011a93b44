/*
 * Scoring image configuration with an optional key and an optional size, which uses the
 * domain-layer ImageSize type.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.scoringX.domain.ImageSize

@Model
data class ImageResponse(
    val key: String?,
    val size: ImageSize?,
) : ScoringConfigResponse
