package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draw a segmented progress indicator into [DrawScope].
 *
 * @param segmentWidth is used as the corner radius of each segment
 * @param segmentSpacing is the spacing between segments
 * @param segmentCount is the number of segments
 * @param activeCountProvider is the provider of active segments count
 * @param activeColor is the color for active segments
 * @param inactiveColor is the color for inactive segments
 */
internal class SegmentedProgressDrawer(
    private val segmentWidth: Dp,
    private val segmentSpacing: Dp,
    private val segmentCount: Int,
    private val activeCountProvider: () -> Number,
    private val activeColor: Color,
    private val inactiveColor: Color,
) : (DrawScope) -> Unit {

    /**
     * With segmentCount 0, repeat draws nothing.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val width = size.width
            val height = size.height
            // Read from the Dp property before the local segmentWidth below shadows it. This pixel
            // value only sets the corner radius.
            val segmentWidthPx = segmentWidth.toPx()
            val segmentSpacingPx = segmentSpacing.toPx()
            // Whatever is left after the gaps is split evenly. For example, 300 px with 4 segments
            // and 12 px spacing gives (300 - 36) / 4 = 66 px.
            val segmentWidth = (width - segmentSpacingPx * (segmentCount - 1)) / segmentCount

            // The provider is called again for every segment and truncated, so a count of 2.7
            // colors two segments as active.
            repeat(segmentCount) { index ->
                val color = if (index < activeCountProvider().toInt()) {
                    activeColor
                } else {
                    inactiveColor
                }
                drawRoundRect(
                    color = color,
                    topLeft = Offset((index * (segmentWidth + segmentSpacingPx)), 0f),
                    size = Size(segmentWidth, height),
                    cornerRadius = CornerRadius(
                        x = segmentWidthPx,
                        y = segmentWidthPx,
                    ),
                )
            }
        }
    }
}
