/*
 * Lazily builds and caches a 24 by 24 vector of two overlapping rounded squares, the front one
 * offset down and to the right, drawn as a single black path. The getter returns the cached field
 * once it is set. Otherwise it builds through the ImageVector builder, stores the result and
 * returns it. The preview reads the property to render it, which builds it on first use.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

public val AndesIcons.AlternateIconsSet.Copy: ImageVector
    get() {
        if (icon != null) {
            // The non-null assertion remains because a mutable top-level var cannot be smart-cast
            // after the null test.
            return icon!!
        }
        // The same 24-unit viewport and 24 dp default size are used, so path units equal dp at the
        // default size.
        icon = Builder(name = "Copy", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth
                = 24.0f, viewportHeight = 24.0f).apply {
            // One path holds three subpaths under non-zero fill. The outer outline is traced in
            // one direction and both inner outlines in the opposite direction, so their winding
            // numbers cancel to zero and they render as holes. Reversing either inner contour
            // would fill it in.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer outline covers both squares: the back one spans 2.246 to 17.752
                // across, and the front one 6.248 to 21.754 across and 5.996 to 21.502 down, with
                // corner radii of about 2.75.
                moveTo(19.004f, 5.996f)
                horizontalLineTo(17.752f)
                verticalLineTo(4.745f)
                curveTo(17.752f, 3.228f, 16.518f, 1.994f, 15.001f, 1.994f)
                horizontalLineTo(4.997f)
                curveTo(3.48f, 1.994f, 2.246f, 3.228f, 2.246f, 4.745f)
                verticalLineTo(14.749f)
                curveTo(2.246f, 16.266f, 3.48f, 17.5f, 4.997f, 17.5f)
                horizontalLineTo(6.248f)
                verticalLineTo(18.752f)
                curveTo(6.248f, 20.269f, 7.482f, 21.502f, 8.998f, 21.502f)
                horizontalLineTo(19.004f)
                curveTo(20.521f, 21.502f, 21.754f, 20.269f, 21.754f, 18.752f)
                verticalLineTo(8.746f)
                curveTo(21.754f, 7.23f, 20.521f, 5.996f, 19.004f, 5.996f)
                close()
                // The back square's hole is L-shaped because it stops at the front square's outer
                // edge (x 6.248, y 5.996), so the back square appears behind the front one. Its
                // walls are 1.5 wide, for example 2.246 to 3.746.
                moveTo(4.997f, 16.0f)
                curveTo(4.307f, 16.0f, 3.746f, 15.438f, 3.746f, 14.749f)
                verticalLineTo(4.745f)
                curveTo(3.746f, 4.055f, 4.307f, 3.494f, 4.997f, 3.494f)
                horizontalLineTo(15.001f)
                curveTo(15.69f, 3.494f, 16.252f, 4.055f, 16.252f, 4.745f)
                verticalLineTo(5.996f)
                horizontalLineTo(8.998f)
                curveTo(7.482f, 5.996f, 6.248f, 7.23f, 6.248f, 8.746f)
                verticalLineTo(16.0f)
                horizontalLineTo(4.997f)
                close()
                // The front square's hole is inset 1.5 from its outer edge (21.754 to 20.254) and
                // has corner radii of about 1.25.
                moveTo(20.254f, 18.752f)
                curveTo(20.254f, 19.441f, 19.693f, 20.002f, 19.004f, 20.002f)
                horizontalLineTo(8.998f)
                curveTo(8.309f, 20.002f, 7.748f, 19.441f, 7.748f, 18.752f)
                verticalLineTo(8.746f)
                curveTo(7.748f, 8.057f, 8.309f, 7.496f, 8.998f, 7.496f)
                horizontalLineTo(19.004f)
                curveTo(19.693f, 7.496f, 20.254f, 8.057f, 20.254f, 8.746f)
                verticalLineTo(18.752f)
                close()
            }
        }
        .build()
        return icon!!
    }

/**
 * This file-private cache is set on the first read of the getter and returned as-is afterwards.
 */
private var icon: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    // Padding of 12 dp on each side of the 24 dp icon gives a 48 dp square preview.
    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
        Image(AndesIcons.AlternateIconsSet.Copy, "")
    }
}
