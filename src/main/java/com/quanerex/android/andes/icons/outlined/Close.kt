/*
 * Builds a close (X) mark as one filled vector outline on first access and then caches it in a
 * file-private variable. Later reads of the AlternateIconsSet getter return that instance. The
 * preview draws it through the same getter.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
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
*
* Cached instance of the Close icon returned by [com.quanerex.android.andes.icons.AndesIcons.AlternateIconsSet.getClose]
*/
private var cachedVector: ImageVector? = null

/**
*
* Instantiates or retrieves the cached instance of the Close icon.
*
* @return the Close ImageVector.
*/
public val AlternateIconsSet.getClose: ImageVector
  get() {
    // A non-null cache returns right away, so the path data below is turned into a vector only
    // once.
    cachedVector?.let { return it }
    // The 24-unit viewport matches the 24 dp default size, which gives one dp per unit.
    return ImageVector.Builder(
      name = "Close",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f
    ).apply {
      // With no stroke, the X is the interior of the traced outline filled black using the NonZero
      // rule.
      path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
      ) {
        // The trace begins at the notch right of the centre, (13.061, 12.001). It visits each arm
        // end and the notches above (12, 10.94), left (10.939, 12.002) and below (11.999, 13.063).
        // Each notch sits about 1.06 units from the centre (12, 12).
        moveTo(13.061f, 12.001f)
        lineTo(18.531f, 6.531f)
        // Pairs of curves round the end of each diagonal arm; here this happens at the top-right
        // end near (18.531, 6).
        curveTo(18.824f, 6.238f, 18.824f, 5.763f, 18.531f, 5.47f)
        curveTo(18.238f, 5.177f, 17.763f, 5.177f, 17.47f, 5.47f)
        lineTo(12f, 10.94f)
        lineTo(6.53f, 5.471f)
        curveTo(6.237f, 5.178f, 5.762f, 5.178f, 5.469f, 5.471f)
        curveTo(5.176f, 5.764f, 5.176f, 6.239f, 5.469f, 6.532f)
        lineTo(10.939f, 12.002f)
        lineTo(5.469f, 17.472f)
        curveTo(5.176f, 17.765f, 5.176f, 18.24f, 5.469f, 18.533f)
        curveTo(5.615f, 18.679f, 5.807f, 18.753f, 5.999f, 18.753f)
        curveTo(6.191f, 18.753f, 6.383f, 18.68f, 6.529f, 18.533f)
        lineTo(11.999f, 13.063f)
        lineTo(17.469f, 18.533f)
        curveTo(17.615f, 18.679f, 17.807f, 18.753f, 17.999f, 18.753f)
        curveTo(18.191f, 18.753f, 18.383f, 18.68f, 18.529f, 18.533f)
        curveTo(18.822f, 18.24f, 18.822f, 17.765f, 18.529f, 17.472f)
        // This line returns to the first notch, so close() adds no visible extra segment.
        lineTo(13.061f, 12.001f)
        close()
      }
    }.build().also { cachedVector = it }
  }

/**
 * The 12 dp box tries the 24 dp icon at half its default size.
 */
@Preview @Composable private fun Preview() {
  Box(Modifier.size(12.dp)) {
    Image(
      AlternateIconsSet.getClose,
      ""
    )
  }
}
