/*
 * Draws a vector icon shifted horizontally inside a DrawScope. The extension moves the canvas,
 * paints the tinted painter, then moves it back. IconDrawer exposes the same call with the scope
 * passed as an argument.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorPainter

@Suppress("MagicNumber")
internal fun DrawScope.drawIcon(
    iconSize: Size,
    iconTint: Color,
    vectorPainter: VectorPainter,
    translationX: Float
) {
    // This transform is shared with the rest of the draw pass, so every translation made here is
    // undone before returning.
    drawContext.transform.apply {
        translate(
            left = translationX
        )
        // draw is a VectorPainter extension on DrawScope, so it needs both the painter and the
        // labelled draw scope as receivers.
        with(vectorPainter) {
            // For example, translationX 24f puts the icon's left edge 24 px right of the scope's
            // origin, with its colors tinted by iconTint.
            this@drawIcon.draw(
                size = iconSize,
                colorFilter = ColorFilter.tint(iconTint)
            )
        }
        // Without this step, any later drawing in the same scope would also be offset by
        // translationX.
        translate(
            left = -(translationX)
        )
    }
}

/** [drawIcon] with the draw scope passed as the first argument, as the progress drawers call it. */
internal object IconDrawer {
    fun drawIcon(
        scope: DrawScope,
        iconSize: Size,
        iconTint: Color,
        vectorPainter: VectorPainter,
        translationX: Float,
    ) = scope.drawIcon(iconSize, iconTint, vectorPainter, translationX)
}
