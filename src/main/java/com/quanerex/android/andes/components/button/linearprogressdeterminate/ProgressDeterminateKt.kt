/*
 * Draws a determinate progress bar in a Compose Canvas as two horizontal strokes, a full-width
 * track and a fraction-long indicator over it, both through drawProgressBar, which
 * LinearProgressAction also calls.
 */
@file:JvmName("ProgressDeterminateKt")
package com.quanerex.android.andes.components.button.linearprogressdeterminate

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import com.quanerex.android.andes.components.commons.AndesColorConfig

@Composable
fun ProgressDeterminateCanvas(
    modifier: Modifier,
    fraction: Float,
    backgroundColorIndicatorTrack: AndesColorConfig,
    backgroundColorIndicator: AndesColorConfig
) {
    Canvas(modifier) {
        // Fixed Track
        drawProgressBar(this, 1f, backgroundColorIndicatorTrack)
        // Fraction Track
        drawProgressBar(this, fraction, backgroundColorIndicator)
    }
}

/**
 * Strokes one line as thick as the canvas along its vertical middle, in the idle colour; fraction
 * is not clamped to 0..1.
 */
fun drawProgressBar(drawScope: DrawScope, fraction: Float, colors: AndesColorConfig) {
    val width = drawScope.size.width
    val height = drawScope.size.height
    val color: Color = colors.idle

    val midHeight = height / 2
    val isLtr = drawScope.layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the bar grows from the right edge: width 200 and fraction 0.25 draw
    // x 0..50 in LTR but x 150..200 in RTL.
    val progress = if (isLtr) width * fraction else width
    drawScope.drawLine(
        color = color,
        start = Offset(
            x = if (isLtr) 0f else width * (1f - fraction),
            y = midHeight
        ),
        end = Offset(progress, midHeight),
        strokeWidth = height
    )
}
