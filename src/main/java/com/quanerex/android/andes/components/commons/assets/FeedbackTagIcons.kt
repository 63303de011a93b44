/*
 * Builds a 16 by 16 vector icon from one filled tick-shaped path in a single solid color, exposed
 * as an extension on AndesAssetIds. The first call stores the vector in a file-level variable, so
 * later calls reuse it.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// Lazily built and cached icon vector
private var feedbackTagVector: ImageVector? = null

@Composable
@Preview(showBackground = true)
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp)) {
        Image(AndesAssetIds.feedbackTagIcon(), contentDescription = "")
    }
}

fun AndesAssetIds.feedbackTagIcon(): ImageVector {
    // Once built, the cached instance is returned, so every caller shares the same ImageVector.
    if (feedbackTagVector != null) {
        return feedbackTagVector!!
    }
    // The viewport matches the 16 dp default size, so one path unit equals one dp unless the Image
    // is resized.
    feedbackTagVector = ImageVector.Builder(
        name = "Feedback tag",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f
    ).apply {
        // There is no stroke, so the shape comes only from the filled outline.
        path(
            fill = SolidColor(Color(0xFF434CE4)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline starts at the top-right tip. The curves round both ends and the bottom
            // corner, and the lineTo to 6.671, 9.956 forms the inner corner.
            moveTo(12.351f, 4.984f)
            curveTo(12.155f, 4.789f, 11.839f, 4.789f, 11.643f, 4.984f)
            lineTo(6.671f, 9.956f)
            lineTo(4.356f, 7.64f)
            curveTo(4.16f, 7.445f, 3.844f, 7.445f, 3.648f, 7.64f)
            curveTo(3.453f, 7.835f, 3.453f, 8.152f, 3.648f, 8.347f)
            lineTo(6.318f, 11.017f)
            curveTo(6.415f, 11.114f, 6.543f, 11.163f, 6.671f, 11.163f)
            curveTo(6.799f, 11.163f, 6.927f, 11.115f, 7.024f, 11.017f)
            lineTo(12.35f, 5.691f)
            curveTo(12.546f, 5.495f, 12.546f, 5.179f, 12.351f, 4.984f)
            close()
        }
    }.build()
    // The variable was assigned just above, so the non-null assertion holds.
    return feedbackTagVector!!
}
