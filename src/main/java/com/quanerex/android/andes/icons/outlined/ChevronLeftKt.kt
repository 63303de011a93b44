/*
 * Defines the ChevronLeft icon as an extension property on AndesIcons.AlternateIconsSet, which
 * builds a left-pointing chevron ImageVector the first time it is read. The result is kept in a
 * file-private variable, so later reads return that same instance. The getter is the only writer
 * of that variable. The preview composable reads the property like any other caller and draws it
 * inside a small box.
 */
@file:JvmName("ChevronLeftKt")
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
 * Each file has its own private cachedVector, so this one holds only the left chevron; it stays
 * null until the getter first runs.
 */
private var cachedVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.ChevronLeft: ImageVector
    get() {
        if (cachedVector != null) return cachedVector!!
        // Because the 24 by 24 viewport matches the 24dp default size, one path unit equals 1dp at
        // that size.
        cachedVector = ImageVector.Builder(
            name = "ChevronLeft",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).run {
            // The outline gets a solid opaque black fill. With stroke set to null, the stroke
            // parameters draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Traces one closed outline from the inner corner at (10.061, 12.0): up the top
                // arm to its rounded end near y 5.25, down to the outer tip rounding near x 8.25,
                // along the lower arm to its rounded end near y 18.75, then back, giving arms 1.5
                // units thick.
                moveTo(10.061f, 12.0f)
                lineTo(15.531f, 6.53f)
                curveTo(15.824f, 6.237f, 15.824f, 5.762f, 15.531f, 5.469f)
                curveTo(15.238f, 5.176f, 14.763f, 5.176f, 14.47f, 5.469f)
                lineTo(8.47f, 11.469f)
                curveTo(8.177f, 11.762f, 8.177f, 12.237f, 8.47f, 12.53f)
                lineTo(14.47f, 18.53f)
                curveTo(14.616f, 18.676f, 14.808f, 18.75f, 15.0f, 18.75f)
                curveTo(15.192f, 18.75f, 15.384f, 18.677f, 15.53f, 18.53f)
                curveTo(15.823f, 18.237f, 15.823f, 17.762f, 15.53f, 17.469f)
                lineTo(10.061f, 12.0f)
                close()
            }
        }.build()
        return cachedVector!!
    }

@Preview
@Composable
private fun Preview() {
    // The icon's 24dp default size is constrained by this 12dp box, so the preview renders it at
    // half size.
    Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.ChevronLeft,
            contentDescription = ""
        )
    }
}
