/*
 * Builds a 24 by 24 vector icon from three filled paths and exposes it as an extension property on
 * AndesIcons.AlternateIconsSet. The first read of getDeleteIcon runs ImageVector.Builder and
 * stores the result in the file-private _Delete; later reads return that stored instance instead
 * of rebuilding. The preview composable reads the property through AlternateIconsSet.instance and
 * draws it inside a 12 dp box.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

/**
 * The Box is fixed at 12 dp while the vector's default size is 24 dp, so the box's constraints
 * decide how large the preview draws.
 */
@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.instance.getDeleteIcon,
            contentDescription = ""
        )
    }
}

/**
 * Cache for the built icon: null until getDeleteIcon is first read, then holds that vector for
 * every later read.
 */
private var _Delete: ImageVector? = null

val AndesIcons.AlternateIconsSet.getDeleteIcon: ImageVector
    get() {
        // Once the cache is set, the vector is returned without running the builder again.
        if (_Delete != null) {
            return _Delete!!
        }
        // The viewport of 24 units maps onto 24 dp, so one path unit is 1 dp at the default size.
        _Delete = ImageVector.Builder(
            name = "Delete",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The first bar is 1.5 units wide (x 9.75 to 11.25) and runs from y 10.779 to 17.279.
            // Its ends are rounded by curves of radius 0.75.
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(10.5f, 10.779f)
                curveTo(10.086f, 10.779f, 9.75f, 11.115f, 9.75f, 11.529f)
                verticalLineTo(16.529f)
                curveTo(9.75f, 16.943f, 10.086f, 17.279f, 10.5f, 17.279f)
                curveTo(10.914f, 17.279f, 11.25f, 16.943f, 11.25f, 16.529f)
                verticalLineTo(11.529f)
                curveTo(11.25f, 11.115f, 10.914f, 10.779f, 10.5f, 10.779f)
                close()
            }
            // This bar has the same shape as the first, shifted 4 units right to x 13.75 to 15.25.
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(14.5f, 10.779f)
                curveTo(14.086f, 10.779f, 13.75f, 11.115f, 13.75f, 11.529f)
                verticalLineTo(16.529f)
                curveTo(13.75f, 16.943f, 14.086f, 17.279f, 14.5f, 17.279f)
                curveTo(14.914f, 17.279f, 15.25f, 16.943f, 15.25f, 16.529f)
                verticalLineTo(11.529f)
                curveTo(15.25f, 11.115f, 14.914f, 10.779f, 14.5f, 10.779f)
                close()
            }
            // EvenOdd fill makes the two later subpaths cut holes in the first one, so the outline
            // stays hollow.
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline has a bar across y 6.251 to 7.751 from x 3.25 to 21.75. Below
                // it the body narrows, running from x 4.802 and 20.198 down to y 21.751. Above it
                // a tab spans x 8.25 to 16.75 and reaches up to y 2.251.
                moveTo(16.75f, 6.251f)
                horizontalLineTo(21f)
                curveTo(21.414f, 6.251f, 21.75f, 6.587f, 21.75f, 7.001f)
                curveTo(21.75f, 7.415f, 21.414f, 7.751f, 21f, 7.751f)
                horizontalLineTo(20.198f)
                lineTo(19.38f, 19.197f)
                curveTo(19.278f, 20.629f, 18.073f, 21.751f, 16.637f, 21.751f)
                horizontalLineTo(8.362f)
                curveTo(6.926f, 21.751f, 5.721f, 20.629f, 5.619f, 19.197f)
                lineTo(4.802f, 7.751f)
                horizontalLineTo(4f)
                curveTo(3.586f, 7.751f, 3.25f, 7.415f, 3.25f, 7.001f)
                curveTo(3.25f, 6.587f, 3.586f, 6.251f, 4f, 6.251f)
                horizontalLineTo(8.25f)
                verticalLineTo(4.501f)
                curveTo(8.25f, 3.26f, 9.259f, 2.251f, 10.5f, 2.251f)
                horizontalLineTo(14.5f)
                curveTo(15.74f, 2.251f, 16.75f, 3.26f, 16.75f, 4.501f)
                verticalLineTo(6.251f)
                close()
                // This hole is inside the top tab, x 9.75 to 15.25 and y 3.751 to 6.251, and
                // leaves a 1.5 unit wall around it.
                moveTo(10.5f, 3.751f)
                curveTo(10.086f, 3.751f, 9.75f, 4.087f, 9.75f, 4.501f)
                verticalLineTo(6.251f)
                horizontalLineTo(15.25f)
                verticalLineTo(4.501f)
                curveTo(15.25f, 4.087f, 14.913f, 3.751f, 14.5f, 3.751f)
                horizontalLineTo(10.5f)
                close()
                // This hole hollows the body from y 7.751 down to 20.251, leaving a 1.5 unit
                // bottom wall above the outer edge at 21.751.
                moveTo(16.638f, 20.251f)
                curveTo(17.29f, 20.251f, 17.838f, 19.741f, 17.885f, 19.09f)
                lineTo(18.694f, 7.751f)
                horizontalLineTo(6.305f)
                lineTo(7.115f, 19.09f)
                curveTo(7.161f, 19.741f, 7.709f, 20.251f, 8.362f, 20.251f)
                horizontalLineTo(16.638f)
                close()
            }
        }.build()
        // _Delete was assigned just above, so this read returns the newly built vector.
        return _Delete!!
    }
