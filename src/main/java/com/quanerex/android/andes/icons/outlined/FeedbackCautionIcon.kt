/*
 * Exposes the FeedbackCaution icon as a Compose ImageVector on AndesIcons.AlternateIconsSet that
 * is built on first read. The getter builds two filled black paths on a 24x24 viewport, stores the
 * result in a file-private field, and returns that same instance on every later read.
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
 * Cache for the built vector. It is null until FeedbackCaution is first read, and only the getter
 * below writes it.
 */
private var feedbackCautionVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.FeedbackCaution: ImageVector
    get() {
        // Once the vector exists it is returned as is, so the two paths are built only on the
        // first read.
        if (feedbackCautionVector != null)
            return feedbackCautionVector!!
                // Viewport units map one to one onto the 24dp default size. Drawn at 48dp, each
                // unit becomes 2dp, so the 2-unit-wide bar below renders 4dp wide.
                feedbackCautionVector = ImageVector.Builder(
                    name = "FeedbackCaution",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    // First path is a closed, roughly round dot of about 1.5 units radius centred
                    // near (12, 17.5). It is filled only, because stroke is null.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(11.015f, 16.381f)
                        curveTo(11.566f, 15.899f, 12.384f, 15.886f, 12.947f, 16.346f)
                        lineTo(13.062f, 16.449f)
                        lineTo(13.164f, 16.563f)
                        curveTo(13.644f, 17.152f, 13.61f, 18.02f, 13.061f, 18.569f)
                        curveTo(12.475f, 19.155f, 11.526f, 19.155f, 10.941f, 18.57f)
                        curveTo(10.378f, 18.009f, 10.356f, 17.113f, 10.871f, 16.523f)
                        curveTo(10.892f, 16.498f, 10.915f, 16.472f, 10.939f, 16.448f)
                        lineTo(10.939f, 16.447f)
                        curveTo(10.963f, 16.424f, 10.989f, 16.402f, 11.015f, 16.381f)
                        close()
                    }
                    // Second path is a bar from x 11 to 13 and y 4.5 to 12.5, with ends rounded by
                    // radius-1 curves such as (12, 4.5) to (13, 5.5). It leaves a gap of about 3.5
                    // units above the dot.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(12.0f, 4.5f)
                        curveTo(12.552f, 4.5f, 13.0f, 4.948f, 13.0f, 5.5f)
                        verticalLineTo(11.5f)
                        curveTo(13.0f, 12.052f, 12.552f, 12.5f, 12.0f, 12.5f)
                        curveTo(11.448f, 12.5f, 11.0f, 12.052f, 11.0f, 11.5f)
                        verticalLineTo(5.5f)
                        curveTo(11.0f, 4.948f, 11.448f, 4.5f, 12.0f, 4.5f)
                        close()
                    }
                }.build()
                // The assignment above makes the value non-null here, so this !! cannot throw.
                return feedbackCautionVector!!

            }
/**
 * IDE preview that reads the property, which triggers the first-read build, and shows the icon
 * inside 12dp of padding.
 */
@Preview
@Composable
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.FeedbackCaution,
            contentDescription = ""
        )
    }
}
