/*
 * Supplies a 56 by 56 positive-feedback vector through an extension getter that builds it once and
 * caches it in a top-level nullable var. The image is a single open white polyline in a check
 * shape. Its fill is transparent, so the open path is never painted as a closed, filled triangle.
 * The preview reads the getter, so rendering it also populates the cache.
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
var cachedPositiveIcon: ImageVector? = null

val AndesAssetIds.FeedbackPositiveIcon: ImageVector
    get() {
        // Built once, then served from the cache
        if (cachedPositiveIcon != null) {
            // A public mutable top-level var cannot be smart-cast, so the assertion is needed even
            // after the null check.
            return cachedPositiveIcon!!
        }
        return ImageVector.Builder(
            name = "Feedbackscreenpositive",
            defaultWidth = 56.dp,
            defaultHeight = 56.dp,
            viewportWidth = 56f,
            viewportHeight = 56f
        )
            .addPath(
                pathData = PathBuilder().apply {
                    // The first leg runs 18.64 units left and down at 45 degrees to the corner at
                    // (23.352, 37.319). The second leg goes about 9.34 units left and up, and the
                    // round join smooths the corner.
                    moveTo(41.99f, 18.68f)
                    lineTo(23.352f, 37.319f)
                    lineTo(14.009f, 27.977f)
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
            )
            .build()
            .also { vector ->
                cachedPositiveIcon = vector
            }
    }

@Preview
@Composable
private fun Preview() {
    Box {
        Image(imageVector = AndesAssetIds.FeedbackPositiveIcon, contentDescription = "")
    }
}
