/*
 * Measures one child and sizes the layout from fraction, with id picking one of four schemes; an
 * instance serves as the measure lambda that Modifier.layout takes. Each branch measures once,
 * derives a width and an x value from the child's width and fraction, and hands both to a
 * placement block object. Height always equals the child's height, and any id besides 0, 1 and 2
 * takes the last branch.
 */
package com.quanerex.android.mp.toolkit.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import com.quanerex.android.andes.components.button.linearprogressdeterminate.LinearProgressAction
import com.quanerex.android.mp_drawer.drawer.presentation.component.PlacementLayoutBlock

class FractionLayoutLambda(
    val fraction: Float,
    val id: Int
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        return when (id) {
            0 -> {
                // fraction is a (negative) dp padding: the content is measured wider by twice its size
                val padding = with(measureScope) { fraction.dp.roundToPx() }
                val placeable = measurable.measure(
                    constraints.offset(horizontal = -padding * 2)
                )
                val totalWidth = placeable.width + padding * 2
                measureScope.layout(
                    width = totalWidth,
                    height = placeable.height,
                    placementBlock = LinearProgressAction(placeable, measureScope, fraction)
                )
            }
            1 -> {
                val placeable = measurable.measure(constraints)
                // Example: width 200 and fraction 0.25 give clippedWidth 50 and offset -150; toInt
                // truncates toward zero.
                val clippedWidth = (placeable.width * fraction).toInt().coerceAtLeast(0)
                val offset = -(placeable.width * (1f - fraction)).toInt()
                measureScope.layout(
                    width = clippedWidth,
                    height = placeable.height,
                    placementBlock = PlacementLayoutBlock(placeable, offset, 0)
                )
            }
            2 -> {
                val placeable = measurable.measure(constraints)
                val allowedWidth = placeable.width
                // Example: width 200 and fraction 0.75 give -100, while fraction 0.5 gives -200,
                // the full width.
                val clipOffset = -(allowedWidth * (1f - fraction) * 2).toInt()
                measureScope.layout(
                    width = allowedWidth,
                    height = placeable.height,
                    placementBlock = PlacementLayoutBlock(placeable, clipOffset, 1)
                )
            }
            else -> {
                val placeable = measurable.measure(constraints)
                val calculatedWidth = (placeable.width * fraction).toInt().coerceAtLeast(0)
                // Example: width 200 and fraction 0.5 give calculatedWidth 100 and arrowOffset 50.
                val arrowOffset = (placeable.width * (1f - fraction) * 0.5f).toInt()
                measureScope.layout(
                    width = calculatedWidth,
                    height = placeable.height,
                    placementBlock = PlacementLayoutBlock(placeable, arrowOffset, 2)
                )
            }
        }
    }
}
