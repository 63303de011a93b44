/*
 * Numeric score configuration with a nullable progress, a color string and nested text details.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NumericScoreResponse (
    val progress: Float?,
    val color: String?,
    val text: NumericScoreTextResponse?,
) : ScoringConfigResponse
