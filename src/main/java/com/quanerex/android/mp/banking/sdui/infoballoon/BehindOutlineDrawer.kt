/*
 * Draws a soft shadow behind content by painting three ArrowShape outlines, each larger and
 * fainter than the last, as a function that takes a DrawScope. Each layer shifts the canvas,
 * draws, then shifts back.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawOutline

/** Draws three progressively larger, fainter copies of the outline behind the content as a shadow. */
internal class BehindOutlineDrawer(
    private val spread: Float,
    private val outlineFactory: ArrowShape,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Each layer grows by a third of spread per side. With spread 9, layers grow 3, 6 and 9,
        // with alpha 0.02, 0.014 and 0.008.
        repeat(3) { index ->
            val layerSpread = spread / 3 * (index + 1)
            val layerSize = Size(
                width = scope.size.width + layerSpread * 2,
                height = scope.size.height + layerSpread * 2,
            )
            val outline = outlineFactory.createOutline(
                size = layerSize,
                layoutDirection = scope.layoutDirection,
                density = scope,
            )
            val layerTransX = -layerSpread
            // The negative offset centres the enlarged outline on the content, and adding 30% of
            // spread pushes the shadow downward.
            val layerTransY = -layerSpread + spread * 0.3f
            scope.drawContext.transform.apply {
                translate(layerTransX, layerTransY)
                scope.drawOutline(
                    outline = outline,
                    color = color.copy(
                        alpha = 0.02f - 0.011999999f / 2 * index
                    ),
                )
                // Undoing the translation keeps the next layer and any later drawing at the
                // original origin.
                translate(-layerTransX, -layerTransY)
            }
        }
    }
}
