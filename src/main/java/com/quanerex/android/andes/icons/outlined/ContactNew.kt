/*
 * Lazily builds and caches a 24 by 24 filled vector from three black paths: a ring near the top
 * left, a rounded band below it, and a plus sign at the upper right. The extension property getter
 * is the only entry point. On first read it assembles the paths through the ImageVector builder
 * and stores the result in the file-private icon field. Every later read returns that same
 * instance. The preview composable just reads the property, so it also triggers the first build if
 * nothing else has.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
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

public val AndesIcons.AlternateIconsSet.ContactNew: ImageVector
    get() {
        // A mutable top-level var cannot be smart-cast after a null check, so the non-null
        // assertion is still needed even though the value was just tested.
        if (icon != null) {
            return icon!!
        }
        // Viewport and default size are both 24, so one path unit maps to one dp at the default
        // size, and every coordinate below lies between 0 and 24.
        icon = Builder(name = "ContactNew", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd fill lets the second subpath punch a hole in the first. The outer circle is
            // centred near (9, 7.24) and has a radius of about 4.24 (12 minus 9 is 3, times root
            // 2). The inner circle has a radius of about 2.74, leaving a ring roughly 1.5 wide.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(12.0f, 10.242f)
                curveTo(11.173f, 11.068f, 10.086f, 11.482f, 9.0f, 11.482f)
                curveTo(7.914f, 11.482f, 6.828f, 11.068f, 6.001f, 10.242f)
                curveTo(4.347f, 8.588f, 4.347f, 5.897f, 6.001f, 4.243f)
                curveTo(7.655f, 2.589f, 10.346f, 2.589f, 12.0f, 4.243f)
                curveTo(13.654f, 5.897f, 13.654f, 8.588f, 12.0f, 10.242f)
                close()
                // This is the inner contour of the ring; under even-odd fill it stays unfilled
                // whichever direction it is traced in.
                moveTo(9.0f, 4.501f)
                curveTo(8.298f, 4.501f, 7.596f, 4.769f, 7.061f, 5.303f)
                curveTo(5.992f, 6.373f, 5.992f, 8.112f, 7.061f, 9.181f)
                curveTo(8.13f, 10.25f, 9.87f, 10.25f, 10.939f, 9.181f)
                curveTo(12.008f, 8.112f, 12.008f, 6.372f, 10.939f, 5.303f)
                curveTo(10.404f, 4.768f, 9.702f, 4.501f, 9.0f, 4.501f)
                close()
            }
            // A single closed plus sign has no hole, so non-zero fill is enough. Each arm is 1.5
            // wide (6.0 to 7.5, 18.25 to 19.75) with half-round ends of radius 0.75, spanning
            // 16.25 to 21.75 across and 4.0 to 9.5 down.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(21.0f, 6.0f)
                horizontalLineTo(19.75f)
                verticalLineTo(4.75f)
                curveTo(19.75f, 4.336f, 19.414f, 4.0f, 19.0f, 4.0f)
                curveTo(18.586f, 4.0f, 18.25f, 4.336f, 18.25f, 4.75f)
                verticalLineTo(6.0f)
                horizontalLineTo(17.0f)
                curveTo(16.586f, 6.0f, 16.25f, 6.336f, 16.25f, 6.75f)
                curveTo(16.25f, 7.164f, 16.586f, 7.5f, 17.0f, 7.5f)
                horizontalLineTo(18.25f)
                verticalLineTo(8.75f)
                curveTo(18.25f, 9.164f, 18.586f, 9.5f, 19.0f, 9.5f)
                curveTo(19.414f, 9.5f, 19.75f, 9.164f, 19.75f, 8.75f)
                verticalLineTo(7.5f)
                horizontalLineTo(21.0f)
                curveTo(21.414f, 7.5f, 21.75f, 7.164f, 21.75f, 6.75f)
                curveTo(21.75f, 6.336f, 21.414f, 6.0f, 21.0f, 6.0f)
                close()
            }
            // The outer outline of the lower shape is paired with its own inner outline, and
            // even-odd fill leaves a band 1.5 wide between them, for example a bottom edge at 21.5
            // versus 20.0 and a left side at 1.25 versus 2.75.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(9.0f, 12.992f)
                curveTo(5.19f, 12.992f, 1.25f, 15.139f, 1.25f, 18.75f)
                verticalLineTo(19.75f)
                curveTo(1.25f, 20.715f, 2.035f, 21.5f, 3.0f, 21.5f)
                horizontalLineTo(15.0f)
                curveTo(15.965f, 21.5f, 16.75f, 20.715f, 16.75f, 19.75f)
                verticalLineTo(18.734f)
                curveTo(16.75f, 15.14f, 12.81f, 12.992f, 9.0f, 12.992f)
                close()
                // On this inner contour the top arc starts at y 14.492, exactly 1.5 below the
                // outer top at 12.992, which keeps the band width even.
                moveTo(15.25f, 19.75f)
                curveTo(15.25f, 19.888f, 15.138f, 20.0f, 15.0f, 20.0f)
                horizontalLineTo(3.0f)
                curveTo(2.862f, 20.0f, 2.75f, 19.888f, 2.75f, 19.75f)
                verticalLineTo(18.734f)
                curveTo(2.75f, 16.114f, 5.994f, 14.492f, 9.0f, 14.492f)
                curveTo(12.006f, 14.492f, 15.25f, 16.114f, 15.25f, 18.734f)
                verticalLineTo(19.75f)
                close()
            }
        }
        .build()
        // The freshly built vector is returned here, and it is the same object that later reads
        // get from the cached branch above.
        return icon!!
    }

/**
 * Being private to this file, this field does not clash with the identically named cache in each
 * other icon file.
 */
private var icon: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    // Padding of 12 dp on each side of the 24 dp default size gives the preview a 48 dp square
    // frame.
    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
        Image(AndesIcons.AlternateIconsSet.ContactNew, "")
    }
}
