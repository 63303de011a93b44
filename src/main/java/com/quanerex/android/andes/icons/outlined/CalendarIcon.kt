/*
 * Builds a calendar outline icon as a Compose ImageVector on the first request and keeps it in a
 * file-level cache, so getCalendarImage() hands the same instance to every later caller. The icon
 * is one filled path of three contours on a 24 by 24 viewport. The first contour is an outer
 * rounded frame with two raised tabs. The other two are wound the opposite way, so they cut out a
 * top band and a lower body. The preview composable only renders that cached result for the IDE.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * Null until getCalendarImage() first runs, then holds the built vector; nothing here ever sets it
 * back to null.
 */
private var _calendar: ImageVector? = null

/**
 * Shows the icon centred in a box padded by 12 dp, going through the same cached getter the app
 * uses.
 */
@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.padding(12.dp),
        contentAlignment = Alignment.Center,
        content = {
            Image(
                imageVector = AndesIcons.AlternateIconsSet.getCalendarImage(),
                contentDescription = "",
            )
        },
    )
}

public fun AndesIcons.AlternateIconsSet.getCalendarImage(): ImageVector {
    // Every call after the first takes this branch and skips rebuilding, so all callers share one
    // ImageVector object.
    if (_calendar != null) {
        return _calendar!!
    }
    // Viewport units map one to one onto the 24 dp default size, so a path coordinate of 12f lands
    // 12 dp in.
    _calendar = ImageVector.Builder(
        name = "Calendar",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // With NonZero fill the holes come from winding direction: the outer contour runs
        // counterclockwise on screen and both inner contours run clockwise, so their areas sum to
        // zero and stay empty.
        path(
            fill = SolidColor(androidx.compose.ui.graphics.Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Each tab is a straight edge up to y 2.996 plus two curves around x 16.502 or 7.498,
            // giving a rounded top 1.5 units wide, e.g. from 15.752 to 17.252.
            moveTo(18.004f, 3.747f)
            horizontalLineTo(17.252f)
            verticalLineTo(2.996f)
            curveTo(17.252f, 2.582f, 16.916f, 2.246f, 16.502f, 2.246f)
            curveTo(16.088f, 2.246f, 15.752f, 2.582f, 15.752f, 2.996f)
            verticalLineTo(3.747f)
            horizontalLineTo(8.248f)
            verticalLineTo(2.996f)
            curveTo(8.248f, 2.582f, 7.912f, 2.246f, 7.498f, 2.246f)
            curveTo(7.084f, 2.246f, 6.748f, 2.582f, 6.748f, 2.996f)
            verticalLineTo(3.747f)
            horizontalLineTo(5.996f)
            curveTo(3.928f, 3.747f, 2.246f, 5.429f, 2.246f, 7.497f)
            verticalLineTo(18.004f)
            curveTo(2.246f, 20.071f, 3.928f, 21.754f, 5.996f, 21.754f)
            horizontalLineTo(18.004f)
            curveTo(20.071f, 21.754f, 21.754f, 20.071f, 21.754f, 18.004f)
            verticalLineTo(7.497f)
            curveTo(21.754f, 5.429f, 20.071f, 3.747f, 18.004f, 3.747f)
            close()
            // The inner edges at 3.746 and 20.254 sit 1.5 units inside the outer 2.246 and 21.754,
            // which gives a frame of even thickness. The dips down to y 6.747 keep the tabs solid
            // into the band.
            moveTo(5.996f, 5.247f)
            horizontalLineTo(6.748f)
            verticalLineTo(5.997f)
            curveTo(6.748f, 6.411f, 7.084f, 6.747f, 7.498f, 6.747f)
            curveTo(7.912f, 6.747f, 8.248f, 6.411f, 8.248f, 5.997f)
            verticalLineTo(5.247f)
            horizontalLineTo(15.752f)
            verticalLineTo(5.997f)
            curveTo(15.752f, 6.411f, 16.088f, 6.747f, 16.502f, 6.747f)
            curveTo(16.916f, 6.747f, 17.252f, 6.411f, 17.252f, 5.997f)
            verticalLineTo(5.247f)
            horizontalLineTo(18.004f)
            curveTo(19.244f, 5.247f, 20.254f, 6.256f, 20.254f, 7.497f)
            verticalLineTo(8.749f)
            horizontalLineTo(3.746f)
            verticalLineTo(7.497f)
            curveTo(3.746f, 6.256f, 4.755f, 5.247f, 5.996f, 5.247f)
            close()
            // This hole starts at y 10.249 while the band hole ends at 8.749, leaving a solid
            // divider 1.5 units tall across the icon.
            moveTo(18.004f, 20.254f)
            horizontalLineTo(5.996f)
            curveTo(4.755f, 20.254f, 3.746f, 19.244f, 3.746f, 18.004f)
            verticalLineTo(10.249f)
            horizontalLineTo(20.254f)
            verticalLineTo(18.004f)
            curveTo(20.254f, 19.244f, 19.244f, 20.254f, 18.004f, 20.254f)
            close()
        }
    }.build()

    // The assertion holds because the assignment just above stored a freshly built vector.
    return _calendar!!
}
