/*
 * Pairs a nullable text with a nullable color string.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NumericScoreTextResponse(
    val text: String?,
    val textColor: String?
)
