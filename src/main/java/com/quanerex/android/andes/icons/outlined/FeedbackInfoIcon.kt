/*
 * Exposes the FeedbackInfo icon as a Compose ImageVector on AndesIcons.AlternateIconsSet that is
 * built on first read. The getter draws two filled black paths, a stem and a dot above it, on a
 * 24x24 viewport. It caches the result in a file-private field and returns that instance on every
 * later read.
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
import com.quanerex.android.andes.icons.AndesIcons

/**
 * Null until FeedbackInfo is first read, then holds the one instance the getter returns. Being
 * private to the file, it cannot clash with the caution icon's cache in the same package.
 */
private var feedbackInfoVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.FeedbackInfo: ImageVector
    get() {
        // Returns the cached vector so the paths are built only once.
        if (feedbackInfoVector != null)
            return feedbackInfoVector!!
        // Viewport and default size are both 24, so one unit equals 1dp at default size, and
        // scaling the image scales every coordinate below together.
        feedbackInfoVector = ImageVector.Builder(
            name = "FeedbackInfo",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The stem spans x 11 to 13 and y about 10.5 to 19.5, with a rounded bottom, plus a
            // tab reaching left to x 9 between y 10.5 and 12.5. The short line to (12.102, 10.505)
            // returns to the start point before close().
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12.102f, 10.505f)
                curveTo(12.607f, 10.556f, 13.0f, 10.982f, 13.0f, 11.5f)
                verticalLineTo(18.5f)
                curveTo(13.0f, 19.052f, 12.552f, 19.5f, 12.0f, 19.5f)
                curveTo(11.448f, 19.5f, 11.0f, 19.052f, 11.0f, 18.5f)
                verticalLineTo(12.5f)
                horizontalLineTo(10.0f)
                curveTo(9.448f, 12.5f, 9.0f, 12.052f, 9.0f, 11.5f)
                curveTo(9.0f, 10.948f, 9.448f, 10.5f, 10.0f, 10.5f)
                horizontalLineTo(12.0f)
                lineTo(12.102f, 10.505f)
                close()
            }
            // A dot of about 1.5 units radius centred near (12, 6.5), leaving roughly 2.5 units
            // above the stem, with the same fill settings.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.015f, 5.372f)
                curveTo(11.566f, 4.89f, 12.384f, 4.877f, 12.947f, 5.337f)
                lineTo(13.061f, 5.44f)
                lineTo(13.164f, 5.554f)
                curveTo(13.644f, 6.143f, 13.609f, 7.012f, 13.061f, 7.561f)
                curveTo(12.475f, 8.146f, 11.526f, 8.146f, 10.94f, 7.562f)
                curveTo(10.378f, 7.0f, 10.356f, 6.104f, 10.871f, 5.515f)
                curveTo(10.892f, 5.489f, 10.914f, 5.464f, 10.939f, 5.44f)
                lineTo(10.939f, 5.439f)
                curveTo(10.963f, 5.415f, 10.989f, 5.393f, 11.015f, 5.372f)
                close()
            }
        }.build()
        // The assignment above makes the value non-null, so this !! cannot throw.
        return feedbackInfoVector!!
    }
/**
 * IDE preview that triggers the first-read build and shows the icon inside 12dp of padding.
 */
@Preview
@Composable
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.FeedbackInfo,
            contentDescription = ""
        )
    }
}
