/*
 * Defines the ChevronDown icon as an extension property on AndesIcons.AlternateIconsSet, which
 * builds a downward-pointing chevron ImageVector the first time it is read. The result is stored
 * in a file-private variable, so later reads return that same object. The getter is the only code
 * that fills the cache. The preview composable reads the property the same way any caller does and
 * draws it inside a small box.
 */
@file:JvmName("ChevronDownKt")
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
 * The cache is private to this file, so the other chevron files each keep their own cachedVector
 * and do not share it; it stays null until the first read.
 */
private var cachedVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.ChevronDown: ImageVector
    get() {
        if (cachedVector != null) return cachedVector!!
        // The 24 by 24 viewport maps onto a 24dp default size, so one path unit equals 1dp when
        // the icon is drawn at its default size.
        cachedVector = ImageVector.Builder(
            name = "ChevronDown",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).run {
            // The shape is filled with opaque black and has no stroke, so the stroke width, cap,
            // join and miter settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Traces one closed outline from the inner corner at (12.001, 14.189): up the left
                // arm to its rounded end near x 5.25, down to the outer tip rounding near y 16, up
                // to the right arm's rounded end near x 18.75, then back, giving arms 1.5 units
                // thick.
                moveTo(12.001f, 14.189f)
                lineTo(6.531f, 8.719f)
                curveTo(6.238f, 8.426f, 5.763f, 8.426f, 5.47f, 8.719f)
                curveTo(5.177f, 9.012f, 5.177f, 9.487f, 5.47f, 9.78f)
                lineTo(11.47f, 15.78f)
                curveTo(11.763f, 16.073f, 12.238f, 16.073f, 12.531f, 15.78f)
                lineTo(18.531f, 9.78f)
                curveTo(18.677f, 9.634f, 18.751f, 9.442f, 18.751f, 9.25f)
                curveTo(18.751f, 9.058f, 18.678f, 8.866f, 18.531f, 8.72f)
                curveTo(18.238f, 8.427f, 17.763f, 8.427f, 17.47f, 8.72f)
                lineTo(12.001f, 14.189f)
                close()
            }
        }.build()
        return cachedVector!!
    }

@Preview
@Composable
private fun Preview() {
    // The 12dp box constrains the 24dp icon, so the preview shows it at half its default size.
    Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.ChevronDown,
            contentDescription = ""
        )
    }
}
