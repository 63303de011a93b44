/*
 * Paints a switch on a DrawScope, one layer per extension function, and animates the thumb's
 * horizontal position. The thumb functions place the thumb centre at x = thumbPx and at the
 * canvas's vertical centre. Each draw call paints over earlier ones, so the caller's call order
 * decides what overlaps.
 */
package com.quanerex.android.andes.components.switch_

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.dp

internal object AndesSwitchDrawUtils {
    internal fun DrawScope.drawThumb(
        trackColor: Color,
        thumbBorderColor: Color,
        iconSize: Size,
        thumbPx: Float,
        selected: Boolean,
        icon: VectorPainter,
    ) {
        val thumbOffset: Offset = Offset(thumbPx, this.center.y)
        // Radius is half the height less one pixel; a 24px-tall canvas gives 11px, leaving the
        // fill one pixel inside the top and bottom edges.
        drawCircle(trackColor, radius = (size.height / 2) - 1, center = thumbOffset)
        if (selected) {
            // The icon is drawn centred on the thumb.
            val offsetX = thumbPx - (iconSize.width / 2)
            val offsetY = this.center.y - (iconSize.height / 2)
            // Moves the origin so the painter, which draws from the origin, lands centred on the
            // thumb: thumbPx 30 with a 12x12 icon on a 24px canvas puts it at (24, 6).
            this.drawContext.transform.translate(offsetX, offsetY)
            with(icon) {
                draw(
                    iconSize,
                    colorFilter = ColorFilter.tint(thumbBorderColor),
                )
            }
            // Undoes the translation; without it every later shape drawn in this scope would be
            // shifted by the icon offset.
            this.drawContext.transform.translate(-offsetX, -offsetY)
        }
    }

    internal fun DrawScope.drawThumbStroke(
        trackColor: Color,
        thumbPx: Float,
        strokeWidthDp: Float,
    ) {
        val thumbOffset: Offset = Offset(thumbPx, this.center.y)
        // A Stroke is centred on its path, so shrinking the radius by half the stroke width keeps
        // the ring's outer edge at half the height.
        drawCircle(
            trackColor,
            radius = (size.height - strokeWidthDp.dp.toPx()) / 2,
            center = thumbOffset,
            style = Stroke(strokeWidthDp.dp.toPx()),
        )
    }

    internal fun DrawScope.drawOuterTrackStroke(
        switchStrokeDp: Float,
        trackBorderColor: Color,
    ) {
        // Grown by a full stroke and shifted by half, the path sits half a stroke outside the
        // bounds, so the stroke falls entirely outside the canvas and just touches it.
        drawRoundRect(
            color = trackBorderColor,
            topLeft =
                Offset(
                    (-switchStrokeDp / 2).dp.toPx(),
                    (-switchStrokeDp / 2).dp.toPx(),
                ),
            size = Size(size.width + switchStrokeDp.dp.toPx(), size.height + switchStrokeDp.dp.toPx()),
            cornerRadius = CornerRadius(size.height + switchStrokeDp.dp.toPx(), size.height + switchStrokeDp.dp.toPx()),
            style = Stroke(width = switchStrokeDp.dp.toPx()),
        )
    }

    internal fun DrawScope.drawTrack(trackColor: Color) {
        drawRoundRect(
            trackColor,
            cornerRadius = CornerRadius(size.height, size.height),
        )
    }

    internal fun DrawScope.drawTrackStroke(
        switchStrokeDp: Float,
        trackBorderColor: Color,
    ) {
        // Inset by half a stroke, so the stroke runs from the canvas edge inward by its full
        // width.
        drawRoundRect(
            trackBorderColor,
            topLeft = Offset((switchStrokeDp / 2).dp.toPx(), (switchStrokeDp / 2).dp.toPx()),
            size = Size(size.width - switchStrokeDp.dp.toPx(), size.height - switchStrokeDp.dp.toPx()),
            cornerRadius = CornerRadius(size.height, size.height),
            style = Stroke(width = switchStrokeDp.dp.toPx()),
        )
    }

    @Composable
    internal fun SetAnimation(
        minBound: Float,
        maxBound: Float,
        selected: Boolean,
        thumbAnimatedPosition: Animatable<Float, AnimationVector1D>,
    ) {
        // Keyed on selected: each change cancels any running animation and starts a 150 ms tween
        // toward maxBound when selected, minBound otherwise; a change to the bounds alone does not
        // restart it.
        LaunchedEffect(selected) {
            val targetValue = if (selected) maxBound else minBound
            thumbAnimatedPosition.animateTo(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = 150),
            )
        }
    }
}
