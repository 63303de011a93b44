/*
 * Paints one frame of the switch by drawing the track layers first and then the thumb, so the
 * thumb lands on top of the track. As a (DrawScope) -> Unit, an instance can be passed wherever a
 * draw lambda is expected. It reads the animated progress on each call, so every frame follows the
 * animation's current value.
 */
package com.quanerex.android.andes.components.switch_

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorPainter

internal class AndesSwitchCanvasDrawer(
    private val backgroundColor: Color,
    private val style: AndesSwitchStyle,
    private val trackColor: Color,
    private val trackBorderColor: Color,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val thumbColor: Color,
    private val thumbBorderColor: Color,
    private val checked: Boolean,
    private val iconPainter: VectorPainter,
    private val iconColor: Color,
    // Index of the calling site; every site draws the switch the same way
    private val mode: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val size = style.size
        with(AndesSwitchDrawUtils) {
            scope.drawOuterTrackStroke(size.thumbOffset.value, backgroundColor)
            scope.drawTrack(trackColor)
            scope.drawTrackStroke(size.thumbPadding.value, trackBorderColor)
        }
        val progressVal = progress.value
        // Converting dp to px needs the scope's density, so the track size is resolved inside the
        // scope.
        val trackSize = with(scope) {
            Size(size.trackSize.width.toPx(), size.trackSize.height.toPx())
        }
        with(AndesSwitchDrawUtils) {
            scope.drawThumb(
                thumbColor,
                thumbBorderColor,
                trackSize,
                progressVal,
                checked,
                iconPainter,
            )
            // The thumb size goes in as a raw dp number (Dp.value), not converted to pixels.
            scope.drawThumbStroke(iconColor, progress.value, size.thumbSize.value)
        }
    }
}
