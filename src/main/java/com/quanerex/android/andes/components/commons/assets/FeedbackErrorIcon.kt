/*
 * Returns a 56 by 56 error vector from the extension getter, building it on first access and
 * storing it in a top-level cache that every later read returns unchanged. The drawing is one
 * white horizontal stroke on a transparent fill, and the preview renders it through the getter.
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
var cachedErrorIcon: ImageVector? = null

val AndesAssetIds.FeedbackErrorIcon: ImageVector
    get() {
        // Built once, then served from the cache
        if (cachedErrorIcon != null) {
            // The non-null assertion is needed because a public mutable top-level var cannot be
            // smart-cast after the null check.
            return cachedErrorIcon!!
        }
        return ImageVector.Builder(
            name = "Feedback error",
            defaultWidth = 56.dp,
            defaultHeight = 56.dp,
            viewportWidth = 56f,
            viewportHeight = 56f
        ).addPath(
            pathData = PathBuilder().apply {
                // The stroke spans x 41.335 to 14.665 at y = 28, which is 26.67 units centred on
                // the 56-unit viewport; the round caps extend it to 12.665 through 43.335.
                moveTo(41.335f, 28f)
                horizontalLineTo(14.665f)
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
        ).let { errorIconBuilder ->
            errorIconBuilder.build().also { vector ->
                cachedErrorIcon = vector
            }
        }
    }

@Preview
@Composable
private fun Preview() {
    Box {
        Image(imageVector = AndesAssetIds.FeedbackErrorIcon, contentDescription = "")
    }
}
