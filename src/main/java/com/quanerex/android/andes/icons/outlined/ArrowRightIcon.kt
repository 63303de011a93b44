/*
 * Supplies a 24 by 24 dp right-pointing arrow as an extension property on
 * AndesIcons.AlternateIconsSet, together with a Compose preview. The getter lazily fills the
 * file-private cachedVector: it builds an ImageVector from one black filled path on the first
 * read, then returns the stored instance. The path mirrors the left arrow, with the head on the
 * right and the rounded shaft end on the left.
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

public val AndesIcons.AlternateIconsSet.ArrowRight: ImageVector
    get() {
      // Once the cache holds a vector, the builder code below is skipped entirely.
      if (cachedVector != null) {
          return cachedVector!!
      }
      // The 24-unit viewport matches the 24 dp default size, so the coordinates below are in dp at
      // the default size.
      val builder = ImageVector.Builder(
            name = "ArrowRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
      // The stroke settings are inert because stroke is null. Only the opaque fill with the
      // NonZero rule is painted.
      builder.addPath(
            pathData = PathBuilder().apply {
                // The shaft spans y 11.518 to 13.017 and runs from x 5.001 to about 17.19, where
                // the head arms join. The point lies at about x 19.769, y 12.268. The left end is
                // rounded by two curves of radius about 0.75 around (5.001, 12.268).
                moveTo(5.001f, 13.017f)
                lineTo(17.19f, 13.017f)
                lineTo(13.47f, 16.737f)
                curveTo(13.177f, 17.030f, 13.177f, 17.505f, 13.470f, 17.798f)
                curveTo(13.763f, 18.091f, 14.238f, 18.091f, 14.531f, 17.798f)
                lineTo(19.531f, 12.798f)
                curveTo(19.600f, 12.729f, 19.655f, 12.646f, 19.693f, 12.554f)
                curveTo(19.769f, 12.371f, 19.769f, 12.164f, 19.693f, 11.981f)
                curveTo(19.655f, 11.889f, 19.600f, 11.806f, 19.531f, 11.737f)
                lineTo(14.531f, 6.737f)
                curveTo(14.385f, 6.591f, 14.193f, 6.517f, 14.001f, 6.517f)
                curveTo(13.809f, 6.517f, 13.617f, 6.590f, 13.471f, 6.737f)
                curveTo(13.178f, 7.030f, 13.178f, 7.505f, 13.471f, 7.798f)
                lineTo(17.191f, 11.518f)
                lineTo(5.001f, 11.518f)
                curveTo(4.587f, 11.518f, 4.251f, 11.854f, 4.251f, 12.268f)
                curveTo(4.251f, 12.682f, 4.587f, 13.017f, 5.001f, 13.017f)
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
      // The built vector goes into the cache first, so later reads return early instead of
      // rebuilding.
      cachedVector = builder.build()
      return cachedVector!!
      }

// Built once on first access and reused afterwards.
private var cachedVector: ImageVector? = null

@Preview
@Composable
private fun Preview() {
  // The arrow is shown with 12 dp of padding, read through the same cached property as other
  // callers.
  Box(modifier = Modifier.padding(12.dp)) { Image(imageVector = AndesIcons.AlternateIconsSet.ArrowRight, contentDescription = "") }
}
