/*
 * Builds a Compose Shape whose outline runs flat along the top and closes with a cubic curve along
 * the bottom, with the depth of both bottom corners scaled by curveFactor.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class CurvedNavbarShape(
    private val curveFactor: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path().apply {
            val width = size.width
            val height = size.height

            moveTo(0f, 0f)

            lineTo(width, 0f)
            // The right side stops lower as curveFactor grows: with height 100 and curveFactor 1
            // it ends at y=45.
            lineTo(width, height * 0.45f * curveFactor)

            val control1 = Pair(width * 0.7f, height * 2.0f * curveFactor)
            val control2 = Pair(width * 0.3f, height * (1 + curveFactor * 0.7f))

            // The curve ends on the left edge at height times curveFactor; with curveFactor 1 the
            // control points sit at y=200 and y=170, so the curve bulges below the given bounds.
            cubicTo(
                control1.first,
                control1.second,
                control2.first,
                control2.second,
                0f,
                height * curveFactor,
            )

            close()
        }
        return Outline.Generic(path)
    }
}
