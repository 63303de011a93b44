/*
 * Nullable payload that ScoreContentTypeAdapter builds when a score's type is "chart"; every field
 * may be absent in JSON.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Immutable
@Model
internal data class GaugeResponse(
    val progress: Double?,
    val text: String?,
    val gradient: GradientResponse?,
    val numberOfTicks: Int?,
    val isAnimated: Boolean?,
) : ScoringConfigResponse
