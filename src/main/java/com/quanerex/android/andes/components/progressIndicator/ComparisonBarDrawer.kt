package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlin.jvm.internal.Ref

/**
 * Draws a linear bar split into a segment up to the current progress and a segment for the rest,
 * with an optional gap between them.
 *
 * @param offsetRef Top offset of the bar, holding a [Dp] value.
 * @param cornerRadius Corner rounding radius.
 * @param gap Space between the two segments.
 * @param separatorWidth Optional separator; when present and progress is neither 0 nor 1, half of
 * the gap is taken from the first segment.
 * @param trackColor Color of the segment from the start up to the current progress.
 * @param progressColor Color of the segment after the gap up to the end.
 * @param widthState Mutable state for total container width.
 * @param progressState Observable state of current progress as a 0-1 fraction.
 */
internal class ComparisonBarDrawer(
    private val offsetRef: Ref.FloatRef,
    private val cornerRadius: Dp,
    private val gap: Dp,
    private val separatorWidth: Float?,
    private val trackColor: Color,
    private val progressColor: Color,
    private val widthState: MutableFloatState,
    private val progressState: State<Float>,
) : (ContentDrawScope) -> Unit {

    /**
     * Runs on every draw pass. The width is read back from the measured canvas, not from layout.
     */
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Publishes the current canvas width so readers of widthState see the drawn width.
            widthState.floatValue = scope.size.width

            // The bar fills from the top offset down to the bottom. This is its height, not a y
            // position.
            val verticalOffset = scope.size.height - Dp(offsetRef.element).toPx()
            val cornerRadiusPx = cornerRadius.toPx()
            val gapPx = gap.toPx()

            // Both segments exist only when progress is neither exactly 0 nor exactly 1.
            val progressIsActive = progressState.value != 1.0f && progressState.value != 0.0f
            // With a separator, half the gap comes out of the first segment. This keeps the gap
            // centred on the progress point.
            val gapInnerValue = if (separatorWidth != null && progressIsActive) {
                gap.toPx() / 2
            } else {
                0.0f
            }
            val progressWidth = widthState.floatValue

            // The product is clamped to the width, so out-of-range progress cannot overrun the
            // bar. Example: width 200, progress 0.5, gap 8 with a separator gives 100 - 4 = 96.
            // The second segment then starts at 104 and is 96 wide.
            val trackWidth = (progressState.value * progressWidth).coerceIn(0.0f, widthState.floatValue) - gapInnerValue
            // At full progress there is no second segment, so no gap is added.
            val gapWidth = if (progressState.value == 1.0f) 0f else gapPx
            val progressBarXOffset = trackWidth + gapWidth
            // With no progress, the remaining segment starts at the left edge
            val progressBarXOffsetFinal = if (progressState.value == 0.0f) 0f else progressBarXOffset
            // Clamped so the remaining segment never gets a negative width. At progress 1 this is
            // 0.
            val programmableBarXOffset = (widthState.floatValue - progressBarXOffsetFinal).coerceAtLeast(0f)

            // Transparent area above the bar
            scope.drawRect(
                color = Color.Transparent,
                topLeft = Offset(0f, 0f),
                size = Size(scope.size.width, Dp(offsetRef.element).toPx()),
            )

            // Draw the progress
            scope.drawRoundRect(
                color = trackColor,
                topLeft = Offset(0f, Dp(offsetRef.element).toPx()),
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                size = Size(trackWidth, verticalOffset),
            )

            scope.drawRoundRect(
                color = progressColor,
                topLeft = Offset(progressBarXOffsetFinal, Dp(offsetRef.element).toPx()),
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                size = Size(programmableBarXOffset, verticalOffset),
            )

            // Content is drawn last so it sits on top of both segments.
            scope.drawContent()
        }
    }
}
