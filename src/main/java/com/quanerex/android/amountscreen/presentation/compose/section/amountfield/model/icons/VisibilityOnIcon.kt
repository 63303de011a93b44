/*
 * Builds the open-eye vector once and stores it in a file-private variable, so later reads return
 * the same ImageVector; the getter never reads its IconScope receiver. Within a 16 by 16 viewport,
 * two even-odd paths draw a ring around the center (8, 8) and an eye-shaped band. Two small
 * non-zero paths fill the notches the band leaves at its left and right tips. All four paths use
 * the same solid fill.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var visibilityOnCache: ImageVector? = null

/**
 * The cache is one top-level variable, so every IconScope receiver gets the same instance.
 */
public val IconScope.visibilityOn: ImageVector
    get() {
        // A hit returns the stored vector. A miss builds it, and the also block at the end stores
        // it for the next read.
        visibilityOnCache?.let { return it }

        // Size matches the viewport, 16 units to 16.dp, so path coordinates read directly as dp.
        return ImageVector.Builder(
            name = "VisibilityOn",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Even-odd fill turns the second circle into a hole. An outer radius of 3 (8 - 5)
            // minus an inner radius of 1.8 (8 - 6.2) leaves a ring 1.2 wide.
            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(8f, 5f)
                curveTo(6.343f, 5f, 5f, 6.343f, 5f, 8f)
                curveTo(5f, 9.657f, 6.343f, 11f, 8f, 11f)
                curveTo(9.657f, 11f, 11f, 9.657f, 11f, 8f)
                curveTo(11f, 6.343f, 9.657f, 5f, 8f, 5f)
                close()
                moveTo(6.2f, 8f)
                curveTo(6.2f, 7.006f, 7.006f, 6.2f, 8f, 6.2f)
                curveTo(8.994f, 6.2f, 9.8f, 7.006f, 9.8f, 8f)
                curveTo(9.8f, 8.994f, 8.994f, 9.8f, 8f, 9.8f)
                curveTo(7.006f, 9.8f, 6.2f, 8.994f, 6.2f, 8f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour spans x 0.24 to 15.748 and y 2.6 to 13.4. The inner contour at
                // 228 spans y 3.8 to 12.2, so even-odd filling leaves a band 1.2 thick at top and
                // bottom.
                moveTo(15.748f, 7.79f)
                // The curve dips inward to (15.186, 8) and comes back out, leaving a notch at the
                // right tip that the path at 244 fills.
                curveTo(15.748f, 7.79f, 15.749f, 7.791f, 15.186f, 8f)
                curveTo(15.749f, 8.209f, 15.748f, 8.21f, 15.748f, 8.21f)
                lineTo(15.748f, 8.212f)
                lineTo(15.746f, 8.217f)
                lineTo(15.74f, 8.232f)
                curveTo(15.735f, 8.244f, 15.729f, 8.261f, 15.72f, 8.281f)
                curveTo(15.703f, 8.323f, 15.679f, 8.381f, 15.646f, 8.454f)
                curveTo(15.58f, 8.599f, 15.481f, 8.802f, 15.346f, 9.043f)
                curveTo(15.077f, 9.525f, 14.657f, 10.167f, 14.057f, 10.81f)
                curveTo(12.849f, 12.103f, 10.903f, 13.4f, 8.005f, 13.4f)
                curveTo(5.107f, 13.4f, 3.156f, 12.103f, 1.943f, 10.811f)
                curveTo(1.34f, 10.168f, 0.918f, 9.527f, 0.646f, 9.045f)
                curveTo(0.51f, 8.804f, 0.41f, 8.601f, 0.344f, 8.456f)
                curveTo(0.311f, 8.383f, 0.286f, 8.325f, 0.269f, 8.284f)
                curveTo(0.26f, 8.263f, 0.254f, 8.246f, 0.249f, 8.234f)
                lineTo(0.243f, 8.22f)
                lineTo(0.241f, 8.215f)
                lineTo(0.24f, 8.213f)
                // The same notch on the left, dipping to (0.801, 8); the path at 256 fills it.
                curveTo(0.24f, 8.213f, 0.24f, 8.212f, 0.801f, 8f)
                curveTo(0.24f, 7.788f, 0.24f, 7.788f, 0.24f, 7.788f)
                lineTo(0.241f, 7.785f)
                lineTo(0.243f, 7.781f)
                lineTo(0.249f, 7.766f)
                curveTo(0.254f, 7.754f, 0.26f, 7.737f, 0.269f, 7.716f)
                curveTo(0.286f, 7.675f, 0.311f, 7.617f, 0.344f, 7.544f)
                curveTo(0.41f, 7.399f, 0.51f, 7.197f, 0.646f, 6.955f)
                curveTo(0.918f, 6.473f, 1.34f, 5.832f, 1.943f, 5.189f)
                curveTo(3.156f, 3.897f, 5.107f, 2.6f, 8.005f, 2.6f)
                curveTo(10.903f, 2.6f, 12.849f, 3.897f, 14.057f, 5.19f)
                curveTo(14.657f, 5.833f, 15.077f, 6.475f, 15.346f, 6.957f)
                curveTo(15.481f, 7.198f, 15.58f, 7.401f, 15.646f, 7.546f)
                curveTo(15.679f, 7.619f, 15.703f, 7.677f, 15.72f, 7.719f)
                curveTo(15.729f, 7.739f, 15.735f, 7.756f, 15.74f, 7.768f)
                lineTo(15.746f, 7.783f)
                lineTo(15.748f, 7.788f)
                lineTo(15.748f, 7.79f)
                close()
                moveTo(1.691f, 8.455f)
                curveTo(1.587f, 8.271f, 1.509f, 8.115f, 1.455f, 8f)
                curveTo(1.509f, 7.885f, 1.587f, 7.729f, 1.691f, 7.545f)
                curveTo(1.927f, 7.127f, 2.295f, 6.568f, 2.818f, 6.011f)
                curveTo(3.858f, 4.903f, 5.509f, 3.8f, 8.005f, 3.8f)
                curveTo(10.5f, 3.8f, 12.146f, 4.903f, 13.18f, 6.01f)
                curveTo(13.7f, 6.567f, 14.065f, 7.125f, 14.299f, 7.543f)
                curveTo(14.403f, 7.728f, 14.48f, 7.885f, 14.534f, 8f)
                curveTo(14.48f, 8.115f, 14.403f, 8.272f, 14.299f, 8.457f)
                curveTo(14.065f, 8.875f, 13.7f, 9.433f, 13.18f, 9.99f)
                curveTo(12.146f, 11.097f, 10.5f, 12.2f, 8.005f, 12.2f)
                curveTo(5.509f, 12.2f, 3.858f, 11.097f, 2.818f, 9.989f)
                curveTo(2.295f, 9.432f, 1.927f, 8.873f, 1.691f, 8.455f)
                close()
            }

            // A separate non-zero quadrilateral covers the right notch. It runs from (15.186, 8)
            // through (15.748, 7.79), the tip (15.827, 8) and (15.748, 8.21). This pushes the tip
            // past the band's edge at x=15.748.
            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15.186f, 8f)
                lineTo(15.748f, 7.79f)
                lineTo(15.827f, 8f)
                lineTo(15.748f, 8.21f)
                lineTo(15.186f, 8f)
                close()
            }

            // The left counterpart, whose tip reaches x=0.16, outside the band's edge at 0.24.
            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(0.24f, 7.788f)
                lineTo(0.801f, 8f)
                lineTo(0.24f, 8.212f)
                lineTo(0.16f, 8f)
                lineTo(0.24f, 7.788f)
                close()
            }
        }.build().also { visibilityOnCache = it }
    }
