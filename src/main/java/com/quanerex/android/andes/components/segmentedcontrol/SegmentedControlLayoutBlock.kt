/*
 * Places the contents of the segmented control during the placement phase of a subcompose layout.
 * It first subcomposes the indicator with the shared positions and enabled indices, and stretches
 * it across the whole control. It then places the already measured segment placeables at their x
 * offsets.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A class that handles placemente content for [AndesSegmentedControl]
 */
internal class SegmentedControlLayoutBlock(
    private val subcomposeScope: SubcomposeMeasureScope,
    private val placeables: ArrayList<Placeable>,
    private val offsets: List<Int>,
    private val indicatorContent: @Composable (List<IndicatorPosition>, List<Int>) -> Unit,
    private val indicatorPositions: ArrayList<IndicatorPosition>,
    private val itemsEnabled: List<Int>,
    private val width: Int,
    private val height: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // The indicator is subcomposed during placement under one fixed slot id, so every pass
            // reuses the same slot with the current positions.
            subcomposeScope.subcompose(SegmentedControlStateNone.INSTANCE) {
                indicatorContent(indicatorPositions, itemsEnabled)
            }.forEach {
                // Each indicator node is measured at exactly width by height and placed at the
                // origin before the segments, so the segments are placed over it. The zip below
                // places only as many segments as there are offsets.
                it.measure(Constraints.fixed(width, height)).place(0, 0)
            }

            // Place each segment text on current offset
            placeables.zip(offsets)
                .forEach { (placeable, offset) ->
                    placeable.place(offset, 0)
                }
        }
    }
}
