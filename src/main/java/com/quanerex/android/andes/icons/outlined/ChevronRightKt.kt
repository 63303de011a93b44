/*
 * Defines the ChevronRight icon as an extension property on AndesIcons.AlternateIconsSet, which
 * builds a right-pointing chevron ImageVector on first access. It caches the result in a
 * file-private variable, so later reads return the same object instead of rebuilding the path.
 * Only the getter writes that variable. The preview composable reads the property like any other
 * caller and shows it inside a small centred box.
 */
@file:JvmName("ChevronRightKt")
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

/**
 * This private cache belongs to this file alone, separate from the other chevrons' caches; it is
 * null until the first read builds the vector.
 */
private var cachedVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.ChevronRight: ImageVector
    get() {
        if (cachedVector != null) return cachedVector!!
        // A 24 by 24 viewport over a 24dp default size means one path unit is drawn as 1dp at the
        // default size.
        cachedVector = ImageVector.Builder(
            name = "ChevronRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).run {
            // Fills the outline with opaque black. Since stroke is null, the stroke width, cap,
            // join and miter values are not drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Traces one closed outline from the inner corner at (13.94, 12.0): down the lower
                // arm to its rounded end near y 18.75, up to the outer tip rounding near x 15.75,
                // along the upper arm to its rounded end near y 5.25, then back, giving arms 1.5
                // units thick.
                moveTo(13.94f, 12.0f)
                lineTo(8.47f, 17.469f)
                curveTo(8.177f, 17.763f, 8.177f, 18.237f, 8.47f, 18.531f)
                curveTo(8.763f, 18.823f, 9.238f, 18.823f, 9.531f, 18.531f)
                lineTo(15.531f, 12.531f)
                curveTo(15.824f, 12.238f, 15.824f, 11.762f, 15.531f, 11.469f)
                lineTo(9.531f, 5.47f)
                curveTo(9.385f, 5.324f, 9.193f, 5.25f, 9.001f, 5.25f)
                curveTo(8.809f, 5.25f, 8.617f, 5.323f, 8.471f, 5.47f)
                curveTo(8.178f, 5.763f, 8.178f, 6.238f, 8.471f, 6.531f)
                lineTo(13.94f, 12.0f)
                close()
            }
        }.build()
        return cachedVector!!
    }

@Preview
@Composable
private fun Preview() {
    // The 12dp box limits the 24dp icon, so the preview draws it at half its default size,
    // centred.
    Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.ChevronRight,
            contentDescription = ""
        )
    }
}
