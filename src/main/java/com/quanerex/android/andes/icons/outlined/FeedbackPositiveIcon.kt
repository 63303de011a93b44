/*
 * Defines feedbackPositive as an extension property on AndesIcons.AlternateIconsSet. The first
 * read builds a filled 24-by-24 vector, and every later read returns that same cached ImageVector.
 * Its single path traces a check-mark outline whose two arms meet at a rounded bottom near (10,
 * 16.9). A private preview composable renders the icon inside a padded Box.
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

// Cached vector, built on first access.
private var _feedbackPositive: ImageVector? = null

val AndesIcons.AlternateIconsSet.feedbackPositive: ImageVector
    get() {
        // Cache check: once the builder below has stored a vector, reads skip rebuilding it.
        if (_feedbackPositive != null) {
            return _feedbackPositive!!
        }
        // The viewport and default size are both 24, so one path unit draws as one dp at the
        // default size.
        _feedbackPositive = ImageVector.Builder(
            name = "FeedbackPositive",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the upper tip of the long arm. Each curveTo pair rounds an
                // arm end or the bottom, and the lines back through the inner corner at (10.007,
                // 14.579) close the outline.
                moveTo(17.288f, 7.299f)
                curveTo(17.679f, 6.908f, 18.313f, 6.908f, 18.703f, 7.299f)
                curveTo(19.093f, 7.689f, 19.094f, 8.322f, 18.703f, 8.713f)
                lineTo(10.715f, 16.701f)
                curveTo(10.527f, 16.889f, 10.273f, 16.994f, 10.008f, 16.994f)
                curveTo(9.743f, 16.994f, 9.488f, 16.889f, 9.301f, 16.701f)
                lineTo(5.297f, 12.697f)
                curveTo(4.906f, 12.307f, 4.907f, 11.674f, 5.297f, 11.283f)
                curveTo(5.688f, 10.893f, 6.321f, 10.893f, 6.711f, 11.283f)
                lineTo(10.007f, 14.579f)
                lineTo(17.288f, 7.299f)
                close()
            }
        }.build()
        return _feedbackPositive!!
    }

@Preview
@Composable
private fun FeedbackPositivePreview() {
    // Renders the icon at its 24 dp default size inside 12 dp of padding.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.feedbackPositive,
            contentDescription = ""
        )
    }
}
