/*
 * Builds the outline of an info balloon as one closed path: a body with 20dp corner arcs that
 * fills all but the bottom 12dp, and a pointer with a blunted tip that fills that band. The path
 * runs clockwise from the top-left corner, and createOutline keeps no state between calls.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Rounded rectangle with a rounded-tip arrow on its bottom edge
internal class ArrowShape(val arrowPosition: ArrowPosition = ArrowPosition.BOTTOM_LEFT) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()

        // Every corner uses this radius, and the pointer's inset from the side adds it to the
        // padding.
        val arrowRadius = with(density) { 20.dp.toPx() }
        val arrowHeight = with(density) { 12.dp.toPx() }
        val horizontalPadding = with(density) { 24.dp.toPx() }

        // With a 12dp height, the pointer's base is 21.6dp wide.
        val arrowWidth = 1.8f * arrowHeight

        // BOTTOM_LEFT puts the center 44dp from the left edge and BOTTOM_RIGHT puts it 44dp from
        // the right; every other position, NO_ARROW included, centers the pointer.
        val arrowCenter = when (arrowPosition) {
            ArrowPosition.BOTTOM_LEFT -> horizontalPadding + arrowRadius
            ArrowPosition.BOTTOM_RIGHT -> size.width - arrowRadius - horizontalPadding
            else -> size.width / 2f
        }

        path.moveTo(arrowRadius, 0f)
        path.lineTo(size.width - arrowRadius, 0f)
        path.arcTo(
            Rect(
                size.width - arrowRadius * 2,
                0f,
                size.width,
                arrowRadius * 2,
            ),
            -90f,
            90f,
            false,
        )
        // The body's edges stop arrowHeight above the bottom, and the corners stay apart only
        // while the size is at least 40dp wide and 52dp tall.
        path.lineTo(size.width, size.height - arrowHeight - arrowRadius)
        path.arcTo(
            Rect(
                size.width - arrowRadius * 2,
                size.height - arrowHeight - arrowRadius * 2,
                size.width,
                size.height - arrowHeight,
            ),
            0f,
            90f,
            false,
        )

        path.lineTo(arrowCenter + arrowWidth / 2, size.height - arrowHeight)
        // Each side of the pointer stops 0.1 × arrowWidth (about 2.16dp) short of the tip in both
        // axes, and the curve below joins them through a control point on the bottom edge.
        path.lineTo(arrowCenter + arrowWidth * 0.1f, size.height - arrowWidth * 0.1f)
        path.quadraticBezierTo(
            arrowCenter,
            size.height,
            arrowCenter - arrowWidth * 0.1f,
            size.height - arrowWidth * 0.1f,
        )
        path.lineTo(arrowCenter - arrowWidth / 2, size.height - arrowHeight)

        path.lineTo(arrowRadius, size.height - arrowHeight)
        path.arcTo(
            Rect(
                0f,
                size.height - arrowHeight - arrowRadius * 2,
                arrowRadius * 2,
                size.height - arrowHeight,
            ),
            90f,
            90f,
            false,
        )
        path.lineTo(0f, arrowRadius)
        path.arcTo(
            Rect(
                0f,
                0f,
                arrowRadius * 2,
                arrowRadius * 2,
            ),
            180f,
            90f,
            false,
        )
        path.close()

        return Outline.Generic(path)
    }
}
