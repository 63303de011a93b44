/*
 * Builds a 24 by 24 heart-outline vector once and caches it in the file-private _Favorite,
 * exposing it as the getFavoriteIcon extension on AndesIcons.AlternateIconsSet. The first read
 * builds the vector and later reads reuse it. A preview draws it in a 12 dp box.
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

@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.instance.getFavoriteIcon,
            contentDescription = ""
        )
    }
}

/**
 * Stays null until getFavoriteIcon is first read. After that it holds the vector that every later
 * read returns.
 */
private var _Favorite: ImageVector? = null

val AndesIcons.AlternateIconsSet.getFavoriteIcon: ImageVector
    get() {
        if (_Favorite != null) {
            return _Favorite!!
        }
        _Favorite = ImageVector.Builder(
            name = "Favorite",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer subpath starts at the top right (15.7, 3). It dips to (12, 4.393)
                // between the lobes, sweeps down the left side to the point at (12, 20.5), and
                // returns up the right side.
                moveTo(15.7f, 3f)
                curveTo(14.022f, 3f, 12.815f, 3.669f, 12f, 4.393f)
                curveTo(11.185f, 3.669f, 9.978f, 3f, 8.3f, 3f)
                curveTo(4.681f, 3f, 2.25f, 6.366f, 2.25f, 9.51f)
                curveTo(2.25f, 15.494f, 11.276f, 20.5f, 12f, 20.5f)
                curveTo(12.724f, 20.5f, 21.75f, 15.494f, 21.75f, 9.51f)
                curveTo(21.75f, 6.366f, 19.319f, 3f, 15.7f, 3f)
                close()
                // The inner subpath traces the same shape about 1.5 units inside, for example x
                // 3.75 against the outer 2.25. It runs in the opposite direction to the outer
                // subpath, so under NonZero fill the windings cancel and only the rim is filled.
                moveTo(12f, 18.928f)
                curveTo(10.369f, 18.105f, 3.75f, 13.983f, 3.75f, 9.51f)
                curveTo(3.75f, 7.091f, 5.578f, 4.5f, 8.3f, 4.5f)
                curveTo(9.855f, 4.5f, 10.862f, 5.289f, 11.432f, 5.95f)
                curveTo(11.717f, 6.281f, 12.283f, 6.281f, 12.568f, 5.95f)
                curveTo(13.139f, 5.289f, 14.146f, 4.5f, 15.7f, 4.5f)
                curveTo(18.422f, 4.5f, 20.25f, 7.09f, 20.25f, 9.51f)
                curveTo(20.25f, 13.982f, 13.631f, 18.104f, 12f, 18.928f)
                close()
            }
        }.build()
        // _Favorite was just assigned, so this returns the vector built above.
        return _Favorite!!
    }
