/*
 * Stacks all children at one origin and shifts them down by the offset state. That state is read
 * inside the placement block, so an offset change re-places the children without measuring them
 * again. Each measure pass also writes the tallest child's height into the shared height state.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Sizes the layout to its widest and tallest child and publishes the height
class MaxSizeMeasurePolicy(
    private val heightState: MutableState<Int>,
    private val offsetState: State<Int>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val children = measurables.map { it.measure(constraints) }
        val width = children.maxOfOrNull { it.width } ?: 0
        // With no children the layout is 0 by 0.
        val height = children.maxOfOrNull { it.height } ?: 0
        heightState.value = height
        return layout(width, height) {
            children.forEach { placeable ->
                placeable.placeRelative(0, offsetState.value)
            }
        }
    }
}
