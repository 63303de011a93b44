package com.quanerex.android.mp_search.search.animations

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.comparisons.maxOf
import kotlin.math.sqrt

/**
 * Custom shape that clips to a circle for a circular reveal effect.
 *
 * Creates a grow/shrink circular reveal effect that:
 * - Is centered above the top-center of the bounds
 * - Covers the entire bounds by the time it reaches full size
 */
class CircularRevealShape(
    private val fraction: Float
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()

        // At zero or below the path stays empty, so the clip hides everything.
        if (fraction <= 0f) {
            return Outline.Generic(path)
        }

        // Calculate center - positioned at top-center, above the bounds
        val centerX = size.width / 2f
        // Center sits 30% of the height above the top edge. For 1000x2000 it is (500, -600); the
        // farthest corners are the bottom ones at about 2648, so fraction 1 covers the whole
        // bounds.
        val centerY = -size.height * 0.3f // Start above screen

        // Calculate max radius needed to cover the screen
        // Distance from center to farthest corner
        val maxRadius = maxOf(
            sqrt(centerX * centerX + centerY * centerY),
            sqrt((centerX - size.width) * (centerX - size.width) + centerY * centerY),
            sqrt(centerX * centerX + (centerY - size.height) * (centerY - size.height)),
            sqrt(
                (centerX - size.width) * (centerX - size.width) +
                        (centerY - size.height) * (centerY - size.height)
            )
        )

        // Scale radius based on fraction
        val currentRadius = maxRadius * fraction

        // Circle: both radii are equal
        val radiusX = currentRadius
        val radiusY = currentRadius

        // Parts of the circle outside the bounds have no effect when used as a clip.
        path.addOval(
            Rect(
                left = centerX - radiusX,
                top = centerY - radiusY,
                right = centerX + radiusX,
                bottom = centerY + radiusY
            )
        )

        return Outline.Generic(path)
    }
}
