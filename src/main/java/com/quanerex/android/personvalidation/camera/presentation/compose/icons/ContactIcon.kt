/*
 * Builds a 17×18 vector icon the first time it is read and caches it in a file-private variable,
 * so later reads return the same ImageVector. It is drawn as a single dark path whose even-odd
 * fill turns its inner subpaths into holes. A preview draws it with padding.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.icons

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

/**
 * The first read builds and stores the vector; every later read returns the stored instance
 * without rebuilding.
 */
val ContactIcon: ImageVector
    get() {
        if (contactIcon != null) {
            return contactIcon!!
        }
        // The viewport matches the default size, so one path unit is one dp at default size; for
        // example, the point (16.25, 8.125) sits 16.25dp from the left edge.
        contactIcon = ImageVector.Builder(
            name = "ContactCX",
            defaultWidth = 17.dp,
            defaultHeight = 18.dp,
            viewportWidth = 17f,
            viewportHeight = 18f
        ).apply {
            // The stroke is null, so the stroke alpha, width, cap, join and miter settings have no
            // visible effect. Even-odd fill makes the three later subpaths, which lie inside this
            // outline, into holes.
            path(fill = SolidColor(Color(0xFF282834)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
                // The outer outline starts at top centre. It runs down the right of the arc to the
                // right pad, back along the inner arc, through the left pad and down a boom to the
                // pill shape, then up the left side.
                moveTo(8.125f, 0f)
                curveTo(12.6123f, 0f, 16.25f, 3.63769f, 16.25f, 8.125f)
                verticalLineTo(11.4583f)
                curveTo(16.25f, 12.724f, 15.224f, 13.75f, 13.9583f, 13.75f)
                curveTo(12.6927f, 13.75f, 11.6667f, 12.724f, 11.6667f, 11.4583f)
                verticalLineTo(8.95833f)
                curveTo(11.6667f, 7.69268f, 12.6927f, 6.66667f, 13.9583f, 6.66667f)
                curveTo(14.2871f, 6.66667f, 14.5994f, 6.73651f, 14.882f, 6.86117f)
                // The inner edge of the arc sits 1.25 units below the outer edge, which gives the
                // band its thickness.
                curveTo(14.2885f, 3.66805f, 11.4901f, 1.25f, 8.125f, 1.25f)
                curveTo(4.75985f, 1.25f, 1.96063f, 3.66798f, 1.36719f, 6.86117f)
                curveTo(1.64999f, 6.73632f, 1.96266f, 6.66667f, 2.29167f, 6.66667f)
                curveTo(3.55732f, 6.66667f, 4.58333f, 7.69268f, 4.58333f, 8.95833f)
                verticalLineTo(11.4583f)
                curveTo(4.58333f, 12.505f, 3.88099f, 13.3855f, 2.92236f, 13.6597f)
                curveTo(2.98332f, 14.6402f, 3.79581f, 15.4167f, 4.79167f, 15.4167f)
                // This is an absolute horizontal move from x 4.79 to 5.53 at y 15.4167, joining
                // the boom to the pill.
                horizontalLineTo(5.52572f)
                curveTo(5.78332f, 14.6888f, 6.47556f, 14.1667f, 7.29167f, 14.1667f)
                horizontalLineTo(8.95833f)
                // These two curves form the pill's right end, with radius (17.9167 - 14.1667) / 2
                // = 1.875 around the centre (8.958, 16.0417).
                curveTo(9.99387f, 14.1667f, 10.8333f, 15.0061f, 10.8333f, 16.0417f)
                curveTo(10.8333f, 17.0772f, 9.99387f, 17.9167f, 8.95833f, 17.9167f)
                horizontalLineTo(7.29167f)
                curveTo(6.47556f, 17.9167f, 5.78332f, 17.3945f, 5.52572f, 16.6667f)
                horizontalLineTo(4.79167f)
                curveTo(3.10584f, 16.6667f, 1.73199f, 15.3317f, 1.66911f, 13.6613f)
                curveTo(0.706401f, 13.3898f, 0f, 12.5079f, 0f, 11.4583f)
                verticalLineTo(8.125f)
                curveTo(0f, 3.63769f, 3.63769f, 0f, 8.125f, 0f)
                close()
                // This is the hole inside the pill, 1.25 units tall (15.4167 to 16.6667), with
                // rounded ends of radius 0.625.
                moveTo(7.29167f, 15.4167f)
                curveTo(6.94649f, 15.4167f, 6.66667f, 15.6965f, 6.66667f, 16.0417f)
                curveTo(6.66667f, 16.3868f, 6.94649f, 16.6667f, 7.29167f, 16.6667f)
                horizontalLineTo(8.95833f)
                curveTo(9.30351f, 16.6667f, 9.58333f, 16.3868f, 9.58333f, 16.0417f)
                curveTo(9.58333f, 15.6965f, 9.30351f, 15.4167f, 8.95833f, 15.4167f)
                horizontalLineTo(7.29167f)
                close()
                // This is the hole in the left pad, spanning x 1.25 to 3.33 and y 7.917 to 12.5,
                // with rounded ends.
                moveTo(2.29167f, 7.91667f)
                curveTo(1.71637f, 7.91667f, 1.25f, 8.38304f, 1.25f, 8.95833f)
                verticalLineTo(11.4583f)
                curveTo(1.25f, 12.0336f, 1.71637f, 12.5f, 2.29167f, 12.5f)
                curveTo(2.86696f, 12.5f, 3.33333f, 12.0336f, 3.33333f, 11.4583f)
                verticalLineTo(8.95833f)
                curveTo(3.33333f, 8.38304f, 2.86696f, 7.91667f, 2.29167f, 7.91667f)
                close()
                // This mirrors the left pad hole on the right side, spanning x 12.92 to 15.
                moveTo(13.9583f, 7.91667f)
                curveTo(13.383f, 7.91667f, 12.9167f, 8.38304f, 12.9167f, 8.95833f)
                verticalLineTo(11.4583f)
                curveTo(12.9167f, 12.0336f, 13.383f, 12.5f, 13.9583f, 12.5f)
                curveTo(14.5336f, 12.5f, 15f, 12.0336f, 15f, 11.4583f)
                verticalLineTo(8.95833f)
                curveTo(15f, 8.38304f, 14.5336f, 7.91667f, 13.9583f, 7.91667f)
                close()
            }
        }.build()
        // This returns the value just stored; the !! is needed because the cache is a nullable
        // top-level var.
        return contactIcon!!
    }

/**
 * The cache is null until ContactIcon is first read.
 */
private var contactIcon: ImageVector? = null

/**
 * Preview of the contact icon.
 */
@Preview
@Composable
private fun ContactIconPreview() {
    // The icon is drawn with 12dp padding and an empty content description.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(ContactIcon, "")
    }
}
