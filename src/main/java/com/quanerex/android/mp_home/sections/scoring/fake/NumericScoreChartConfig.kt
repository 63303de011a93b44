/*
 * Holds a numeric score chart's progress value and its label, with a default radius of 40.dp and a
 * default stroke width of 5.dp.
 */
package com.quanerex.android.mp_home.sections.scoring.fake

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class NumericScoreChartConfig(
    internal val progress: Float,
    internal val progressText: String,
    internal val radius: Dp = 40.dp,
    internal val strokeWidth: Dp = 5.dp,
)
