/*
 * Supplies a 24 by 24 dp plus-sign vector as an extension property on
 * AndesIcons.AlternateIconsSet, along with a Compose preview that draws it. On the first read, the
 * getter builds the ImageVector from one filled path and stores it in the file-private
 * cachedVector. Every later read returns that same stored object.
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

val AndesIcons.AlternateIconsSet.Add: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the path is not
        // rebuilt.
        if (cachedVector != null) {
            return cachedVector!!
        }
        // Because the viewport equals the default size, one path unit maps to one dp at 24 dp.
        val builder = ImageVector.Builder(
            name = "Add",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Only the fill is drawn: stroke is null, so the stroke width, cap, join and miter values
        // have no visible effect.
        builder.addPath(
            pathData = PathBuilder().apply {
                // The single closed contour is a plus sign centred at (12, 11.752). Each arm is
                // 1.5 units thick (11.25 to 12.75) and spans 12.93 units, for example 5.535 to
                // 18.465 across. Each arm end is rounded by two curves of radius 0.75.
                moveTo(17.715f, 11.002f)
                horizontalLineTo(12.75f)
                verticalLineTo(6.037f)
                curveTo(12.75f, 5.623f, 12.414f, 5.287f, 12.0f, 5.287f)
                curveTo(11.586f, 5.287f, 11.25f, 5.623f, 11.25f, 6.037f)
                verticalLineTo(11.002f)
                horizontalLineTo(6.285f)
                curveTo(5.871f, 11.002f, 5.535f, 11.338f, 5.535f, 11.752f)
                curveTo(5.535f, 12.166f, 5.871f, 12.502f, 6.285f, 12.502f)
                horizontalLineTo(11.25f)
                verticalLineTo(17.467f)
                curveTo(11.25f, 17.881f, 11.586f, 18.217f, 12.0f, 18.217f)
                curveTo(12.414f, 18.217f, 12.75f, 17.881f, 12.75f, 17.467f)
                verticalLineTo(12.502f)
                horizontalLineTo(17.715f)
                curveTo(18.129f, 12.502f, 18.465f, 12.166f, 18.465f, 11.752f)
                curveTo(18.465f, 11.338f, 18.129f, 11.002f, 17.715f, 11.002f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xff000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        // The cache is stored before returning, so the next read takes the early return above.
        cachedVector = builder.build()
        return cachedVector!!
    }

// Built once on first access and reused afterwards.
private var cachedVector: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    // The icon is drawn inside 12 dp of padding. Reading the property here goes through the same
    // cache as any other caller.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(imageVector = AndesIcons.AlternateIconsSet.Add, contentDescription = "")
    }
}
