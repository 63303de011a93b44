/*
 * Builds a filled 24 by 24 vector icon on first access of the visibilityOff extension property and
 * keeps it in a file-private cache. Later reads return that same ImageVector without rebuilding.
 * The getter checks the cache, builds the icon if it is absent, stores it, then returns it. A
 * private preview draws the icon for tooling.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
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
import androidx.compose.foundation.Image

/**
 * The getter is the only code that writes cachedIcon, so the builder runs only while the cache is
 * null. Every later read returns the stored instance.
 */
public val AndesAssetIds.visibilityOff: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // The viewport and default size are both 24, so one viewport unit maps to one dp when the
        // icon is drawn at its default size.
        cachedIcon = ImageVector.Builder(
            name = "Visibilityoff",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // A stroke width of 0 with a solid fill means only the interior of the outline is
            // painted. NonZero filling suits the single non-overlapping outline below.
            path(
                fill = SolidColor(Color(0xFF282834)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The coordinates are in viewport units between 0 and 24. The commands trace one
                // continuous outline that close() joins back to this starting point.
                moveTo(2.761f, 8.806f)
                curveTo(3.103f, 8.622f, 3.524f, 8.73f, 3.738f, 9.045f)
                lineTo(3.778f, 9.11f)
                lineTo(3.951f, 9.421f)
                curveTo(4.838f, 10.967f, 6.05f, 12.396f, 7.416f, 13.452f)
                curveTo(8.878f, 14.581f, 10.468f, 15.25f, 11.999f, 15.25f)
                curveTo(13.531f, 15.25f, 15.122f, 14.581f, 16.583f, 13.452f)
                curveTo(18.041f, 12.326f, 19.322f, 10.776f, 20.222f, 9.111f)
                curveTo(20.419f, 8.747f, 20.874f, 8.611f, 21.239f, 8.807f)
                curveTo(21.603f, 9.004f, 21.738f, 9.46f, 21.541f, 9.824f)
                curveTo(20.712f, 11.358f, 19.587f, 12.808f, 18.285f, 13.982f)
                lineTo(19.575f, 15.517f)
                lineTo(19.621f, 15.579f)
                curveTo(19.835f, 15.893f, 19.78f, 16.324f, 19.483f, 16.574f)
                curveTo(19.185f, 16.824f, 18.75f, 16.804f, 18.478f, 16.539f)
                lineTo(18.426f, 16.482f)
                lineTo(17.117f, 14.923f)
                curveTo(15.787f, 15.873f, 14.296f, 16.541f, 12.75f, 16.708f)
                verticalLineTo(19.0f)
                curveTo(12.75f, 19.414f, 12.414f, 19.75f, 12.0f, 19.75f)
                curveTo(11.586f, 19.75f, 11.25f, 19.414f, 11.25f, 19.0f)
                verticalLineTo(16.708f)
                curveTo(9.704f, 16.541f, 8.213f, 15.874f, 6.883f, 14.924f)
                lineTo(5.575f, 16.482f)
                curveTo(5.308f, 16.799f, 4.835f, 16.84f, 4.518f, 16.574f)
                curveTo(4.201f, 16.308f, 4.16f, 15.834f, 4.426f, 15.517f)
                lineTo(5.714f, 13.982f)
                curveTo(4.509f, 12.896f, 3.456f, 11.573f, 2.649f, 10.166f)
                lineTo(2.457f, 9.823f)
                lineTo(2.425f, 9.754f)
                curveTo(2.279f, 9.403f, 2.42f, 8.991f, 2.761f, 8.806f)
                close()
            }
        }.build()

        // The non-null assertion holds because cachedIcon was assigned on the line above.
        return cachedIcon!!
    }

/**
 * A private top-level property is visible only in this file, so this cache is separate from any
 * same-named cache in other icon files.
 */
private var cachedIcon: ImageVector? = null

/**
 * The preview box is 12dp, half the icon's default size, so the Image scales the vector down to
 * fit it.
 */
@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.size(12.dp),
    ) {
        Image(
            imageVector = AndesAssetIds.visibilityOff,
            contentDescription = "",
        )
    }
}
