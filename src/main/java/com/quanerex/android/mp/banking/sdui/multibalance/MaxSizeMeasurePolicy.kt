/*
 * Measures every child with the same constraints and sizes the layout to the widest and tallest
 * child. It places the children through StackedPlacementLayout using the offset state, and writes
 * the tallest height to measuredHeight on each measure pass.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.quanerex.android.mp.banking.sdui.bankingbalance.StackedPlacementLayout

class MaxSizeMeasurePolicy(val measuredHeight: MutableState<Int>, val offsetState: State<Int>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Each child gets the incoming constraints unchanged, so any child may take up to the full
        // maximum size.
        val placeables = measurables.map { it.measure(constraints) }

        // Children of 100x40 and 80x60 give a 100x60 layout, and no children give 0x0.
        val maxWidth = placeables.maxOfOrNull { it.width } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0

        // Publishes the tallest child's height to the caller
        measuredHeight.value = maxHeight

        return layout(
            maxWidth,
            maxHeight,
            placementBlock = StackedPlacementLayout(placeables, maxHeight, offsetState, 1)
        )
    }
}
