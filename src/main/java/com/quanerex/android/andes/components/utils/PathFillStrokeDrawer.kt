/*
 * Paints a path fill under the content and a path stroke over it, each only when its flag is set.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * fillColor and strokeColor are ignored when their matching flag is false.
 */
internal class PathFillStrokeDrawer(
    val hasFill: Boolean,
    val path: Path,
    val fillColor: Color,
    val hasStroke: Boolean,
    val strokeColor: Color,
    val stroke: Stroke,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        if (hasFill) {
            scope.drawPath(
                path = path,
                color = fillColor
            )
        }
        // Drawing the content between the two passes keeps the fill behind it and the stroke on
        // top.
        scope.drawContent()
        if (hasStroke) {
            scope.drawPath(
                path = path,
                color = strokeColor,
                style = stroke
            )
        }
    }
}
