/*
 * Supplies a 24 by 24 dp left-pointing arrow as an extension property on
 * AndesIcons.AlternateIconsSet, plus a Compose preview. The getter first checks the file-private
 * cachedVector. If it is empty, the getter builds the ImageVector from one opaque black path,
 * assigns it to the cache and returns it. Because the var is private to this file, it does not
 * clash with the same-named cache in the other icon files.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

public val AndesIcons.AlternateIconsSet.ArrowLeft: ImageVector
    get() {
      // After the first build this branch is taken on every read.
      if (cachedVector != null) {
          return cachedVector!!
      }
      val builder = ImageVector.Builder(
            name = "ArrowLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
      // NonZero filling with a null stroke means the outline below is painted as one solid black
      // shape.
      builder.addPath(
            pathData = PathBuilder().apply {
                // The shaft is 1.5 units tall (11.25 to 12.749) and runs from x 19 to 6.811, where
                // the two diagonal head arms meet. The point sits at about x 4.232, y 12. The
                // shaft's right end is rounded with radius 0.75 around (19, 12).
                moveTo(19f, 11.250f)
                horizontalLineTo(6.811f)
                lineTo(10.531f, 7.530f)
                curveTo(10.824f, 7.237f, 10.824f, 6.762f, 10.531f, 6.469f)
                curveTo(10.238f, 6.176f, 9.763f, 6.176f, 9.470f, 6.469f)
                lineTo(4.470f, 11.469f)
                curveTo(4.401f, 11.538f, 4.346f, 11.621f, 4.308f, 11.713f)
                curveTo(4.232f, 11.896f, 4.232f, 12.103f, 4.308f, 12.286f)
                curveTo(4.346f, 12.378f, 4.401f, 12.461f, 4.470f, 12.530f)
                lineTo(9.470f, 17.530f)
                curveTo(9.616f, 17.676f, 9.808f, 17.750f, 10.000f, 17.750f)
                curveTo(10.192f, 17.750f, 10.384f, 17.677f, 10.530f, 17.530f)
                curveTo(10.823f, 17.237f, 10.823f, 16.762f, 10.530f, 16.469f)
                lineTo(6.810f, 12.749f)
                horizontalLineTo(19f)
                curveTo(19.414f, 12.749f, 19.750f, 12.413f, 19.750f, 11.999f)
                curveTo(19.750f, 11.585f, 19.414f, 11.250f, 19f, 11.250f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xff000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
      // Assigning before returning is what makes the early return above take effect on later
      // reads.
      cachedVector = builder.build()
      return cachedVector!!
      }

// Built once on first access and reused afterwards.
private var cachedVector: ImageVector? = null

@Preview
@Composable
private fun Preview() {
  // This preview renders the icon with 12 dp of padding, using the same cached property that
  // callers use.
  Box(modifier = Modifier.padding(12.dp)) { Image(imageVector = AndesIcons.AlternateIconsSet.ArrowLeft, contentDescription = "") }
}
