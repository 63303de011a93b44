/*
 * Converts each serialized content variant to its Fuji counterpart, field by field.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearContent

@Composable
fun ProgressIndicatorLinearContent.toFujiUI(): FujiProgressIndicatorLinearContent = when(this) {
    is Basic -> FujiProgressIndicatorLinearContent.Basic(
        this.percentage
    )
    is Segment -> FujiProgressIndicatorLinearContent.Segment(
        this.steps,
        this.segments
    )
}
