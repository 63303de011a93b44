/*
 * Lays out content with a badge pinned near its top-end corner, using a custom measure policy. The
 * first child is the content and sets the layout size; the second child is the badge. The policy
 * is remembered per density because it converts dp offsets with the density it captures.
 */
package com.quanerex.android.mp3.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

@Composable
internal fun ContentWithBadge(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    badge: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val measurePolicy = remember(density) {
        MeasurePolicy { measurables, constraints ->
            val placeable = if (measurables.isNotEmpty()) measurables[0].measure(constraints) else null

            val finalWidth = placeable?.width ?: constraints.minWidth
            val finalHeight = placeable?.height ?: constraints.minHeight

            // Empty Constraints let the badge take its natural size, so it can spill past the
            // content bounds.
            val badgeMeasurable = if (measurables.size > 1) measurables[1].measure(Constraints()) else null

            layout(width = finalWidth, height = finalHeight) {
                placeable?.placeRelative(x = 0, y = 0)
                // With content 100px wide, a 20px badge and density 2, x is 100 - 20 + 8 = 88 and
                // y is -8, so the badge overhangs right and above.
                badgeMeasurable?.placeRelative(
                    x = finalWidth - badgeMeasurable.width + density.run { 4.dp.roundToPx() },
                    y = density.run { (-4).dp.roundToPx() }
                )
            }
        }
    }

    Layout(
        content = {
            content()
            badge()
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
