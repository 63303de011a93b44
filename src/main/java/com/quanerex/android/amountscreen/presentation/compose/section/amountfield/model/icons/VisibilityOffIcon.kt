/*
 * Builds the crossed-out eye vector once and caches it in a file-private variable, so later reads
 * return the same ImageVector; the getter never reads its IconScope receiver. The 17 by 17
 * viewport holds three paths with the same solid fill. An even-odd path carries a diagonal band,
 * the left part of the outline and an inner cut-out. Two non-zero paths add the right part of the
 * outline and a partial pupil ring.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var visibilityOffCache: ImageVector? = null

/**
 * The cache is one top-level variable, not one per receiver, so every IconScope reads the same
 * instance.
 */
public val IconScope.visibilityOff: ImageVector
    get() {
        // A hit returns at once. A miss runs the whole builder chain below, and the also block at
        // its end stores the result.
        visibilityOffCache?.let { return it }

        // Size equals the viewport, so one path unit is one dp; x=8.5 lands 8.5.dp from the left
        // edge.
        return ImageVector.Builder(
            name = "VisibilityOff",
            defaultWidth = 17.dp,
            defaultHeight = 17.dp,
            viewportWidth = 17f,
            viewportHeight = 17f,
        ).apply {
            // Even-odd fill lets nested contours toggle coverage. The contour at 63 lies inside
            // this one and becomes a hole, and the small contour at 78 lies inside that hole and
            // is filled again.
            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The diagonal band starts here. The step from (3.09, 3.092) to (2.25, 3.932),
                // about 0.84 on each axis, sets the band's width.
                moveTo(3.09f, 3.092f)
                lineTo(2.25f, 3.932f)
                lineTo(3.209f, 4.89f)
                curveTo(2.889f, 5.149f, 2.603f, 5.419f, 2.349f, 5.689f)
                curveTo(1.746f, 6.332f, 1.324f, 6.973f, 1.052f, 7.455f)
                curveTo(0.916f, 7.697f, 0.817f, 7.899f, 0.75f, 8.044f)
                curveTo(0.717f, 8.117f, 0.692f, 8.175f, 0.675f, 8.216f)
                curveTo(0.666f, 8.237f, 0.66f, 8.254f, 0.655f, 8.266f)
                lineTo(0.649f, 8.281f)
                lineTo(0.647f, 8.285f)
                lineTo(0.647f, 8.287f)
                // The curve ends at (1.208, 8.5), and the lines then run out to the tip at x=0.566
                // and back. This fills a small wedge at the outline's left point.
                curveTo(0.647f, 8.287f, 0.646f, 8.288f, 1.208f, 8.5f)
                lineTo(0.646f, 8.288f)
                lineTo(0.566f, 8.5f)
                lineTo(0.646f, 8.712f)
                lineTo(1.208f, 8.5f)
                curveTo(0.646f, 8.712f, 0.646f, 8.712f, 0.646f, 8.712f)
                lineTo(0.647f, 8.713f)
                lineTo(0.647f, 8.715f)
                lineTo(0.649f, 8.72f)
                lineTo(0.655f, 8.734f)
                curveTo(0.66f, 8.746f, 0.666f, 8.763f, 0.675f, 8.784f)
                curveTo(0.692f, 8.825f, 0.717f, 8.883f, 0.75f, 8.956f)
                curveTo(0.817f, 9.101f, 0.916f, 9.304f, 1.052f, 9.545f)
                curveTo(1.324f, 10.027f, 1.746f, 10.668f, 2.349f, 11.311f)
                curveTo(3.562f, 12.603f, 5.513f, 13.9f, 8.411f, 13.9f)
                curveTo(9.646f, 13.9f, 10.708f, 13.665f, 11.613f, 13.294f)
                // The band's far end runs from (13.087, 14.768) to (13.935, 13.919). The long line
                // back to (3.09, 3.092) then closes the contour.
                lineTo(13.087f, 14.768f)
                lineTo(13.935f, 13.919f)
                lineTo(13.919f, 13.903f)
                lineTo(13.91f, 13.912f)
                lineTo(3.09f, 3.092f)
                close()

                // This inner contour follows a circle of radius 3 around (8.406, 8.5), since 8.406
                // - 5.406 = 3. It has straight cuts along the band at 65 and 69.
                moveTo(3.224f, 6.511f)
                curveTo(3.469f, 6.25f, 3.747f, 5.99f, 4.063f, 5.744f)
                lineTo(5.645f, 7.326f)
                curveTo(5.491f, 7.687f, 5.406f, 8.083f, 5.406f, 8.5f)
                curveTo(5.406f, 10.157f, 6.75f, 11.5f, 8.406f, 11.5f)
                curveTo(8.823f, 11.5f, 9.22f, 11.415f, 9.58f, 11.262f)
                lineTo(10.677f, 12.359f)
                curveTo(10.015f, 12.572f, 9.262f, 12.7f, 8.411f, 12.7f)
                curveTo(5.916f, 12.7f, 4.264f, 11.597f, 3.224f, 10.489f)
                curveTo(2.701f, 9.932f, 2.333f, 9.373f, 2.097f, 8.955f)
                curveTo(1.993f, 8.771f, 1.915f, 8.615f, 1.862f, 8.5f)
                curveTo(1.915f, 8.385f, 1.993f, 8.229f, 2.097f, 8.045f)
                curveTo(2.333f, 7.627f, 2.701f, 7.068f, 3.224f, 6.511f)
                close()

                // A filled disc segment of radius 1.8 (8.406 - 6.606), cut straight from (6.617,
                // 8.299) to (8.608, 10.289).
                moveTo(6.606f, 8.5f)
                curveTo(6.606f, 8.432f, 6.61f, 8.365f, 6.617f, 8.299f)
                lineTo(8.608f, 10.289f)
                curveTo(8.542f, 10.296f, 8.474f, 10.3f, 8.406f, 10.3f)
                curveTo(7.412f, 10.3f, 6.606f, 9.494f, 6.606f, 8.5f)
                close()
            }

            // The outline's right side, 1.2 thick (4.3 - 3.1), runs from (13.715, 12.02) around to
            // (5.346, 3.65).
            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(13.715f, 12.02f)
                curveTo(13.991f, 11.788f, 14.239f, 11.549f, 14.463f, 11.31f)
                curveTo(15.064f, 10.667f, 15.483f, 10.025f, 15.753f, 9.543f)
                curveTo(15.888f, 9.302f, 15.986f, 9.099f, 16.052f, 8.954f)
                curveTo(16.085f, 8.881f, 16.109f, 8.823f, 16.126f, 8.781f)
                curveTo(16.135f, 8.761f, 16.142f, 8.744f, 16.146f, 8.732f)
                lineTo(16.152f, 8.717f)
                lineTo(16.154f, 8.712f)
                lineTo(16.154f, 8.711f)
                curveTo(16.154f, 8.711f, 16.155f, 8.709f, 15.593f, 8.5f)
                lineTo(16.155f, 8.709f)
                lineTo(16.233f, 8.5f)
                lineTo(16.155f, 8.291f)
                lineTo(15.593f, 8.5f)
                curveTo(16.155f, 8.291f, 16.155f, 8.291f, 16.155f, 8.291f)
                lineTo(16.154f, 8.289f)
                lineTo(16.154f, 8.288f)
                lineTo(16.152f, 8.283f)
                lineTo(16.146f, 8.268f)
                curveTo(16.142f, 8.256f, 16.135f, 8.239f, 16.126f, 8.219f)
                curveTo(16.109f, 8.177f, 16.085f, 8.119f, 16.052f, 8.046f)
                curveTo(15.986f, 7.901f, 15.888f, 7.698f, 15.753f, 7.457f)
                curveTo(15.483f, 6.975f, 15.064f, 6.333f, 14.463f, 5.69f)
                curveTo(13.255f, 4.397f, 11.31f, 3.1f, 8.411f, 3.1f)
                curveTo(7.239f, 3.1f, 6.222f, 3.312f, 5.346f, 3.65f)
                lineTo(6.291f, 4.596f)
                curveTo(6.918f, 4.41f, 7.623f, 4.3f, 8.411f, 4.3f)
                curveTo(10.906f, 4.3f, 12.552f, 5.403f, 13.586f, 6.51f)
                curveTo(14.107f, 7.067f, 14.472f, 7.625f, 14.705f, 8.043f)
                curveTo(14.809f, 8.228f, 14.887f, 8.385f, 14.94f, 8.5f)
                curveTo(14.887f, 8.615f, 14.809f, 8.772f, 14.705f, 8.957f)
                curveTo(14.472f, 9.375f, 14.107f, 9.933f, 13.586f, 10.49f)
                curveTo(13.372f, 10.72f, 13.132f, 10.949f, 12.863f, 11.168f)
                lineTo(13.715f, 12.02f)
                close()
            }

            // A ring segment between radius 3 and 1.8 around (8.406, 8.5), with straight ends at
            // 135 and 139 instead of a full ring.
            path(
                fill = SolidColor(Color(0xFF252537)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(11.225f, 9.53f)
                curveTo(11.342f, 9.209f, 11.406f, 8.862f, 11.406f, 8.5f)
                curveTo(11.406f, 6.843f, 10.063f, 5.5f, 8.406f, 5.5f)
                curveTo(8.045f, 5.5f, 7.698f, 5.564f, 7.377f, 5.681f)
                lineTo(8.395f, 6.7f)
                curveTo(8.399f, 6.7f, 8.403f, 6.7f, 8.406f, 6.7f)
                curveTo(9.401f, 6.7f, 10.206f, 7.506f, 10.206f, 8.5f)
                curveTo(10.206f, 8.504f, 10.206f, 8.507f, 10.206f, 8.511f)
                lineTo(11.225f, 9.53f)
                close()
            }
        }.build().also { visibilityOffCache = it }
    }
