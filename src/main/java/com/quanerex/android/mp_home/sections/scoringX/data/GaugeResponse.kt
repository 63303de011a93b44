/*
 * Scoring gauge configuration: progress, label text, color gradient, tick count and an animation
 * flag, all nullable.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GaugeResponse(
    val progress: Double?,
    val text: String?,
    val gradient: GradientResponse?,
    val numberOfTicks: Int?,
    val isAnimated: Boolean?
) : ScoringConfigResponse
