/*
 * Builds a 24 by 24 dp outlined upload glyph as a Compose ImageVector, reached through an
 * extension property on AlternateIconsSet, and adds a design-time preview. On the first read, the
 * property runs ImageVector.Builder and adds two filled black paths: an arrow and an open tray. It
 * then builds the vector and keeps it in a file-private variable. Later reads return that stored
 * instance and skip the builder, and the preview only reads the property and draws it.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons.AlternateIconsSet

/**
 * Holds the built vector after the first read of getUploadIcon, and null means it has not been
 * built yet. Only the getter below assigns it.
 */
private var uploadVector: ImageVector? = null

val AlternateIconsSet.getUploadIcon: ImageVector
    get() {
        // The elvis operator returns the cached vector when one is set. Otherwise the builder
        // chain runs and also() stores the result before returning it. The viewport and the
        // default size are both 24, so one path unit maps to one dp, and drawn at 48 dp each unit
        // becomes 2 dp.
        return uploadVector ?: ImageVector.Builder(
            name = "Upload",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // Draws the arrow: a 1.5-unit-wide shaft from y 17.766 up to a tip at y 2.266, near x
            // 11.5. Two arms end near (5.97, 8.55) and (17.03, 8.55). The paired curveTo calls
            // round each arm end and the shaft foot with a radius of 0.75. With stroke null, only
            // the fill is drawn, so the stroke settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(10.749F, 4.827F)
                    lineTo(7.029F, 8.547F)
                    curveTo(6.736F, 8.840F, 6.262F, 8.841F, 5.969F, 8.548F)
                    curveTo(5.676F, 8.255F, 5.676F, 7.780F, 5.969F, 7.487F)
                    lineTo(10.970F, 2.485F)
                    curveTo(10.978F, 2.477F, 10.988F, 2.472F, 10.998F, 2.466F)
                    curveTo(11.006F, 2.461F, 11.015F, 2.457F, 11.022F, 2.451F)
                    curveTo(11.079F, 2.402F, 11.139F, 2.355F, 11.210F, 2.325F)
                    curveTo(11.301F, 2.287F, 11.399F, 2.266F, 11.500F, 2.266F)
                    curveTo(11.699F, 2.266F, 11.890F, 2.345F, 12.030F, 2.485F)
                    lineTo(17.030F, 7.486F)
                    curveTo(17.323F, 7.779F, 17.323F, 8.254F, 17.030F, 8.547F)
                    curveTo(16.884F, 8.694F, 16.692F, 8.767F, 16.500F, 8.767F)
                    curveTo(16.308F, 8.767F, 16.116F, 8.693F, 15.970F, 8.547F)
                    lineTo(12.249F, 4.826F)
                    verticalLineTo(17.016F)
                    curveTo(12.249F, 17.430F, 11.913F, 17.766F, 11.499F, 17.766F)
                    curveTo(11.085F, 17.766F, 10.749F, 17.430F, 10.749F, 17.016F)
                    verticalLineTo(4.827F)
                    close()
                },
            )
            // Draws the tray as a U shape. Its arms cover x 1.75 to 3.25 and 19.75 to 21.25 and
            // rise to rounded tops near y 16.266. Its bottom band spans y 20.266 to 21.766, with
            // corner radius 4.75 outside and 3.25 inside. The arrow shaft ends at y 17.766, above
            // that band.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(19.75F, 17.016F)
                    curveTo(19.75F, 16.602F, 20.086F, 16.266F, 20.500F, 16.266F)
                    curveTo(20.914F, 16.266F, 21.250F, 16.602F, 21.250F, 17.016F)
                    curveTo(21.250F, 19.635F, 19.119F, 21.766F, 16.500F, 21.766F)
                    horizontalLineTo(6.500F)
                    curveTo(3.881F, 21.766F, 1.750F, 19.635F, 1.750F, 17.016F)
                    curveTo(1.750F, 16.602F, 2.086F, 16.266F, 2.500F, 16.266F)
                    curveTo(2.914F, 16.266F, 3.250F, 16.602F, 3.250F, 17.016F)
                    curveTo(3.250F, 18.808F, 4.708F, 20.266F, 6.500F, 20.266F)
                    horizontalLineTo(16.500F)
                    curveTo(18.292F, 20.266F, 19.750F, 18.808F, 19.750F, 17.016F)
                    close()
                },
            )
        }.build().also { uploadVector = it }
    }

@Preview
@Composable
private fun Preview() {
    // The 12 dp padding keeps the icon away from the edge of the preview.
    Box(modifier = Modifier.padding(12.dp)) {
        // The icon is drawn at its default 24 dp size, with an empty content description.
        Image(imageVector = AlternateIconsSet.getUploadIcon, contentDescription = "")
    }
}
