/*
 * Builds an upward chevron as a filled vector outline once and caches it in a file-private
 * variable. The getter on AlternateIconsSet returns the cached vector on later reads, so the
 * Builder runs only the first time. The preview renders the same getter inside a small box.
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
* Cached instance of the ChevronUp icon returned by [com.quanerex.android.andes.icons.AndesIcons.AlternateIconsSet.getChevronUp]
*/
private var cachedVector: ImageVector? = null

/**
*
* Instantiates or retrieves the cached instance of the ChevronUp icon.
*
* @return the ChevronUp ImageVector.
*/
public val AlternateIconsSet.getChevronUp: ImageVector
  get() {
    // After the first build, this returns the same ImageVector instance, and nothing below runs
    // again.
    cachedVector?.let { return it }
    // The viewport and default size are both 24, so one path unit is drawn as one dp at the
    // default size.
    return ImageVector.Builder(
      name = "ChevronUp",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f
    ).apply {
      // The stroke is null, so the visible chevron is the filled area enclosed by the outline
      // below, not a stroked line.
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
        // The outline starts at the inner apex (12, 10.059), goes down the right arm, around its
        // rounded end, and up to the outer apex near y 8.2. It then runs down the left arm and
        // back to the start.
        moveTo(12f, 10.059f)
        lineTo(17.47f, 15.529f)
        // Two curves joined at (18.824, 15) round off the right arm's end; the left arm's end gets
        // the same treatment below.
        curveTo(17.763f, 15.822f, 18.238f, 15.822f, 18.531f, 15.529f)
        curveTo(18.824f, 15.236f, 18.824f, 14.761f, 18.531f, 14.468f)
        lineTo(12.531f, 8.468f)
        curveTo(12.238f, 8.175f, 11.763f, 8.175f, 11.47f, 8.468f)
        lineTo(5.47f, 14.468f)
        curveTo(5.324f, 14.614f, 5.25f, 14.806f, 5.25f, 14.998f)
        curveTo(5.25f, 15.19f, 5.323f, 15.382f, 5.47f, 15.528f)
        curveTo(5.763f, 15.821f, 6.238f, 15.821f, 6.531f, 15.528f)
        // The path returns exactly to the starting point before close().
        lineTo(12f, 10.059f)
        close()
      }
    }.build().also { cachedVector = it }
  }

/**
 * The box is 12 dp while the icon's default size is 24 dp, so the preview shows how the icon fits
 * in a smaller space.
 */
@Preview @Composable private fun Preview() {
  Box(Modifier.size(12.dp)) {
    Image(
      AlternateIconsSet.getChevronUp,
      ""
    )
  }
}
