/*
 * Defines FavoriteFilled as an extension property on AndesIcons.DefaultIconsSet that returns a 24
 * by 24 vector image with one black filled path, plus a Compose preview of it. The getter builds
 * the ImageVector on its first call and stores it in the file-private _FavoriteFilled. Later calls
 * that find it set return that stored object instead of building again.
 */
package com.quanerex.android.andes.icons.filled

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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

/**
 * The getter never reads its receiver, which only scopes the name, hence the suppression; JvmName
 * gives Java callers getFavoriteFilled.
 */
@Suppress("UnusedReceiverParameter")
@get:JvmName("getFavoriteFilled")
val AndesIcons.DefaultIconsSet.FavoriteFilled: ImageVector
    get() {
        // Once the cache is set, the stored vector is returned with no rebuild.
        if (_FavoriteFilled != null) {
            return _FavoriteFilled!!
        }
        // The viewport equals the default size, so one viewport unit is 1dp at default size; drawn
        // at 48dp, the point (12, 21.25) lands at (24dp, 42.5dp).
        _FavoriteFilled = Builder(
            name = "FavoriteFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the width, cap, join and miter values draw nothing; with a single
            // closed contour, NonZero fills all of its inside.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Six cubic curves return to this start point, and the outline is mirrored about x
                // = 12: top dip at (12, 5.143), lowest point (12, 21.25), widest at x 2.25 and
                // 21.75 when y is 10.26.
                moveTo(15.7f, 3.75f)
                curveTo(14.022f, 3.75f, 12.815f, 4.419f, 12.0f, 5.143f)
                curveTo(11.185f, 4.419f, 9.978f, 3.75f, 8.3f, 3.75f)
                curveTo(4.681f, 3.75f, 2.25f, 7.116f, 2.25f, 10.26f)
                curveTo(2.25f, 16.244f, 11.276f, 21.25f, 12.0f, 21.25f)
                curveTo(12.724f, 21.25f, 21.75f, 16.244f, 21.75f, 10.26f)
                curveTo(21.75f, 7.116f, 19.319f, 3.75f, 15.7f, 3.75f)
                close()
            }
        }.build()
        // The assertion holds because the cache was assigned just above.
        return _FavoriteFilled!!
    }

/**
 * Null until the getter first runs.
 */
private var _FavoriteFilled: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp)) {
        Image(imageVector = AndesIcons.DefaultIconsSet.instance.FavoriteFilled, contentDescription = "")
    }
}
