/*
 * Feeds the indicator content the segment positions plus one entry per measured segment. Each
 * entry is the segment's index when its ComponentNameModifier parent data marks it enabled, and -1
 * otherwise.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable

import com.quanerex.android.andes.components.utils.ComponentNameModifier

internal class SegmentMeasureContent(
    private val content: @Composable (List<IndicatorPosition>, enabledSegments: List<Int>) -> Unit,
    private val positions: List<IndicatorPosition>,
    private val measurables: List<Measurable>
) {
    @Composable
    operator fun invoke()  {
        val enabledSegments = measurables.mapIndexed { index, measurable ->
            val modifier = measurable.parentData as? ComponentNameModifier ?: ComponentNameModifier(
                "Unknown",
                enabled = true
            )
            // Segments without that parent data count as enabled; three segments with the second
            // one disabled give [0, -1, 2].
            if (modifier.enabled) index else -1
        }
        content(positions, enabledSegments)
    }
}
