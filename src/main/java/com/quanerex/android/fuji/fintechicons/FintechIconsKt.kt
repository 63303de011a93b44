/*
 * Defines a 24 by 24 dp vector icon drawn with six black-filled paths: four rounded corner
 * brackets at the viewport edges, an even-odd shape centred near (12, 9), and an arched band 1.5
 * units thick below it. An extension getter builds the image on its first read and stores it in a
 * file-private variable. Later reads return that same instance. All coordinates are in viewport
 * units.
 */
package com.quanerex.android.fuji.fintechicons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built image and stays null until the first read of the property below. It is private
 * to this file, so only that getter writes it.
 */
private var cachedImage: ImageVector? = null

/**
 * The getter never reads its receiver, so every receiver shares the one cached image.
 */
val FintechIconsSingleton.FactorFacialRecognition: ImageVector
    get() {
        // The field is copied into a local so that the null check and the return see the same
        // value. This lets Kotlin smart-cast it to non-null.
        val cache = cachedImage
        if (cache != null) {
            return cache
        }
        // The viewport and the default size are both 24, so one path unit draws as one dp.
        val built = ImageVector.Builder(
            name = "FactorFacialRecognition",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Bottom-left bracket. Its arms are 1.5 units thick (x 2.25 to 3.75 and y 20.25 to
            // 21.75), with rounded ends of radius 0.75. The control offset 0.4142 is 0.75 times
            // the usual cubic-circle factor of about 0.5523.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(3.0f, 15.75f)
                curveTo(3.4142f, 15.75f, 3.75f, 16.0858f, 3.75f, 16.5f)
                lineTo(3.75f, 18.75f)
                // Inner bend of radius 1.5: the control point at 4.4212 is 5.25 minus 1.5 ×
                // 0.5525.
                curveTo(3.75f, 19.5788f, 4.4212f, 20.25f, 5.25f, 20.25f)
                lineTo(7.5f, 20.25f)
                curveTo(7.9142f, 20.25f, 8.25f, 20.5858f, 8.25f, 21.0f)
                curveTo(8.25f, 21.4142f, 7.9142f, 21.75f, 7.5f, 21.75f)
                lineTo(5.25f, 21.75f)
                // Outer bend of radius 3: the control point 3.5928 is 5.25 minus 3 × 0.5524. This
                // keeps the bracket an even 1.5 units wide around the corner.
                curveTo(3.5928f, 21.75f, 2.25f, 20.4072f, 2.25f, 18.75f)
                lineTo(2.25f, 16.5f)
                curveTo(2.25f, 16.0858f, 2.5858f, 15.75f, 3.0f, 15.75f)
                close()
            }
            // Bottom-right bracket, the bottom-left one mirrored about x = 12. For example, x 3.0
            // maps to 21.0 and x 5.25 maps to 18.75.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(21.0f, 15.75f)
                curveTo(21.4142f, 15.75f, 21.75f, 16.0858f, 21.75f, 16.5f)
                lineTo(21.75f, 18.75f)
                curveTo(21.75f, 20.4072f, 20.4072f, 21.75f, 18.75f, 21.75f)
                lineTo(16.5f, 21.75f)
                curveTo(16.0858f, 21.75f, 15.75f, 21.4142f, 15.75f, 21.0f)
                curveTo(15.75f, 20.5858f, 16.0858f, 20.25f, 16.5f, 20.25f)
                lineTo(18.75f, 20.25f)
                curveTo(19.5788f, 20.25f, 20.25f, 19.5788f, 20.25f, 18.75f)
                lineTo(20.25f, 16.5f)
                curveTo(20.25f, 16.0858f, 20.5858f, 15.75f, 21.0f, 15.75f)
                close()
            }
            // Arched band under the central shape. Its outer edge peaks at y 13.89 and its inner
            // edge at y 15.39, again 1.5 units apart. The two ends near y 17.6 are rounded.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(13.9619f, 13.8906f)
                curveTo(14.8078f, 13.8907f, 15.625f, 14.2096f, 16.2471f, 14.7862f)
                curveTo(16.6139f, 15.1259f, 16.9017f, 15.5445f, 17.0869f, 16.0088f)
                lineTo(17.3711f, 16.7217f)
                curveTo(17.5243f, 17.0663f, 17.3365f, 17.4428f, 16.9522f, 17.596f)
                curveTo(16.5674f, 17.7496f, 16.1309f, 17.562f, 15.9776f, 17.2274f)
                lineTo(15.6934f, 16.5645f)
                curveTo(15.6163f, 16.3714f, 15.5073f, 16.1927f, 15.3721f, 16.0362f)
                lineTo(15.2285f, 15.8867f)
                curveTo(14.8848f, 15.568f, 14.4314f, 15.3907f, 13.9619f, 15.3906f)
                lineTo(10.0381f, 15.3906f)
                curveTo(9.5686f, 15.3907f, 9.1161f, 15.568f, 8.7715f, 15.8867f)
                curveTo(8.6195f, 16.0276f, 8.4921f, 16.1937f, 8.3946f, 16.376f)
                lineTo(8.3067f, 16.5645f)
                lineTo(8.0225f, 17.2274f)
                curveTo(7.8691f, 17.5619f, 7.4335f, 17.7494f, 7.0489f, 17.596f)
                curveTo(6.664f, 17.443f, 6.4766f, 17.0665f, 6.6299f, 16.7217f)
                lineTo(6.9131f, 16.0088f)
                lineTo(6.9873f, 15.8369f)
                curveTo(7.1713f, 15.4412f, 7.432f, 15.0835f, 7.753f, 14.7862f)
                curveTo(8.3742f, 14.2114f, 9.1901f, 13.8907f, 10.0381f, 13.8906f)
                lineTo(13.9619f, 13.8906f)
                close()
            }
            // The outer contour is a circle of radius 3.75 centred at (12, 9), joined to a
            // horizontal bar from x 5.25 to 18.75 between y 8.18 and 9.68. EvenOdd fill turns the
            // two later contours into holes whichever way they wind, which leaves a ring crossed
            // by the bar.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12.0f, 5.25f)
                curveTo(13.7893f, 5.25f, 15.285f, 6.5033f, 15.6592f, 8.1797f)
                lineTo(18.0f, 8.1797f)
                curveTo(18.4141f, 8.1797f, 18.7498f, 8.5156f, 18.75f, 8.9297f)
                curveTo(18.75f, 9.3439f, 18.4142f, 9.6797f, 18.0f, 9.6797f)
                lineTo(15.6875f, 9.6797f)
                curveTo(15.3677f, 11.4262f, 13.8389f, 12.75f, 12.0f, 12.75f)
                curveTo(10.1611f, 12.75f, 8.6323f, 11.4262f, 8.3125f, 9.6797f)
                lineTo(6.0f, 9.6797f)
                curveTo(5.5858f, 9.6797f, 5.25f, 9.3439f, 5.25f, 8.9297f)
                curveTo(5.2502f, 8.5156f, 5.5859f, 8.1797f, 6.0f, 8.1797f)
                lineTo(8.3408f, 8.1797f)
                curveTo(8.715f, 6.5033f, 10.2107f, 5.25f, 12.0f, 5.25f)
                close()
                // Lower hole: the part of the radius-2.25 inner circle below the bar, from y 9.68
                // down to 11.25.
                moveTo(9.8555f, 9.6797f)
                curveTo(10.1437f, 10.59f, 10.9944f, 11.25f, 12.0f, 11.25f)
                curveTo(13.0056f, 11.25f, 13.8563f, 10.59f, 14.1445f, 9.6797f)
                lineTo(9.8555f, 9.6797f)
                close()
                // Upper hole: the part of that inner circle above the bar, from y 6.75 down to
                // 8.18.
                moveTo(12.0f, 6.75f)
                curveTo(11.0471f, 6.75f, 10.2343f, 7.3431f, 9.9063f, 8.1797f)
                lineTo(14.0938f, 8.1797f)
                curveTo(13.7657f, 7.3431f, 12.9529f, 6.75f, 12.0f, 6.75f)
                close()
            }
            // Top-left bracket, the bottom-left one mirrored about y = 12, so y 21.75 maps to
            // 2.25.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(7.5f, 2.25f)
                curveTo(7.9142f, 2.25f, 8.25f, 2.5858f, 8.25f, 3.0f)
                curveTo(8.25f, 3.4142f, 7.9142f, 3.75f, 7.5f, 3.75f)
                lineTo(5.25f, 3.75f)
                curveTo(4.4212f, 3.75f, 3.75f, 4.4212f, 3.75f, 5.25f)
                lineTo(3.75f, 7.5f)
                curveTo(3.75f, 7.9142f, 3.4142f, 8.25f, 3.0f, 8.25f)
                curveTo(2.5858f, 8.25f, 2.25f, 7.9142f, 2.25f, 7.5f)
                lineTo(2.25f, 5.25f)
                curveTo(2.25f, 3.5928f, 3.5928f, 2.25f, 5.25f, 2.25f)
                lineTo(7.5f, 2.25f)
                close()
            }
            // Top-right bracket, the top-left one mirrored about x = 12.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.75f, 2.25f)
                curveTo(20.4072f, 2.25f, 21.75f, 3.5928f, 21.75f, 5.25f)
                lineTo(21.75f, 7.5f)
                curveTo(21.75f, 7.9142f, 21.4142f, 8.25f, 21.0f, 8.25f)
                curveTo(20.5858f, 8.25f, 20.25f, 7.9142f, 20.25f, 7.5f)
                lineTo(20.25f, 5.25f)
                curveTo(20.25f, 4.4212f, 19.5788f, 3.75f, 18.75f, 3.75f)
                lineTo(16.5f, 3.75f)
                curveTo(16.0858f, 3.75f, 15.75f, 3.4142f, 15.75f, 3.0f)
                curveTo(15.75f, 2.5858f, 16.0858f, 2.25f, 16.5f, 2.25f)
                lineTo(18.75f, 2.25f)
                close()
            }
        }.build()
        // The image is stored before it is returned, so the path building above runs only on a
        // read that finds the cache empty.
        cachedImage = built
        return built
    }
