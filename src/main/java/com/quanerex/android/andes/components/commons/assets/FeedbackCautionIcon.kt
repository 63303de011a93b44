/*
 * Builds a 56 by 56 caution vector once and keeps it in a top-level cache that the extension
 * getter checks first, so later reads return that same ImageVector instance. The image is two
 * white strokes on a transparent fill: a vertical bar above a small closed loop that the wide
 * stroke turns into a dot. The preview renders through the same getter, so showing it also fills
 * the cache.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@JvmField
var cachedCautionIcon: ImageVector? = null

val AndesAssetIds.FeedbackCautionIcon: ImageVector
    get() {
        // Built once, then served from the cache
        if (cachedCautionIcon != null) {
            // The cache is a mutable top-level var, so Kotlin cannot smart-cast it after the null
            // check and needs the non-null assertion.
            return cachedCautionIcon!!
        }
        // The default size equals the viewport, so one path unit maps to one dp when drawn at
        // 56dp.
        return ImageVector.Builder(
            name = "Feedback caution",
            defaultWidth = 56.dp,
            defaultHeight = 56.dp,
            viewportWidth = 56f,
            viewportHeight = 56f
        ).addPath(
            pathData = PathBuilder().apply {
                // The bar runs 14 units at x = 28, from y 26.833 up to 12.833; the round caps of
                // the 4-unit stroke add 2 units at each end.
                moveTo(28f, 26.833f)
                verticalLineTo(12.833f)
            }.nodes,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            pathFillType = PathFillType.NonZero,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1f,
            strokeLineWidth = 4f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().apply {
                // Four cubic curves close a loop about 1.2 units from (28, 40.85); the 4-unit
                // stroke paints it as a dot about 6 units across.
                moveTo(27.174f, 40.029f)
                lineTo(27.176f, 40.027f)
                curveTo(x1 = 27.632f, y1 = 39.572f, x2 = 28.37f, y2 = 39.573f, x3 = 28.826f, y3 = 40.029f)
                curveTo(x1 = 29.281f, y1 = 40.485f, x2 = 29.28f, y2 = 41.223f, x3 = 28.825f, y3 = 41.678f)
                curveTo(x1 = 28.37f, y1 = 42.134f, x2 = 27.631f, y2 = 42.134f, x3 = 27.176f, y3 = 41.679f)
                curveTo(x1 = 26.72f, y1 = 41.224f, x2 = 26.719f, y2 = 40.485f, x3 = 27.174f, y3 = 40.029f)
            }.nodes,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            pathFillType = PathFillType.NonZero,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1f,
            strokeLineWidth = 4f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f
        ).let { cautionIconBuilder ->
            cautionIconBuilder.build().also { vector ->
                cachedCautionIcon = vector
            }
        }
    }

@Preview
@Composable
private fun Preview() {
    Box {
        Image(imageVector = AndesAssetIds.FeedbackCautionIcon, contentDescription = "")
    }
}
