/*
 * Draws an image through Compose's Image from a painter, a bitmap or a vector. The bitmap and
 * vector forms turn their source into a painter, put the size on the modifier and hand off to the
 * painter form. Only the painter form builds the final style. It merges the composition-local
 * style, a style made from its own arguments and the given style. It then turns the merged values
 * into a size modifier, an optional tint filter and the alignment and scale, falling back to the
 * style class defaults where those two stay null.
 */
@file:JvmName("AndesImageKt")
package com.quanerex.android.andes.components.image

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import com.quanerex.android.andes.components.commons.mergeStyles

@Composable
fun AndesImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    style: AndesImageStyle? = LocalAndesImageStyle.current,
    alpha: Float = Float.NaN,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    tintColor: Color = Color.Unspecified
) {
    // Each argument left at its unset value (NaN, Unspecified or null) is likewise unset in the
    // style built here.
    val mergedStyle = mergeStyles(
        LocalAndesImageStyle,
        AndesImageStyle(
            height = height,
            width = width,
            alpha = alpha,
            contentScale = contentScale,
            alignment = alignment,
            tintColor = tintColor
        ),
        // A null style sets nothing: the all-unset style leaves the merged values as they are.
        style ?: AndesImageStyle()
    )

    // While a merged size is still Dp.Unspecified, size does not constrain that dimension, so the
    // image takes it from its content.
    val imageModifier = modifier.size(width = mergedStyle.width, height = mergedStyle.height)
    // Only a set tint makes a filter, and Color.Unspecified draws the painter's own colours.
    // ColorFilter.tint blends with SrcIn by default.
    val colorFilter = when (mergedStyle.tintColor) {
            Color.Unspecified -> null
            else -> ColorFilter.tint(mergedStyle.tintColor)
        }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = componentName(imageModifier, true, "AndesImage"),
        alignment = mergedStyle.alignment ?: AndesImageStyle.defaultAlignment,
        contentScale = mergedStyle.contentScale ?: AndesImageStyle.defaultContentScale,
        alpha = mergedStyle.alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun AndesImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    alpha: Float = Float.NaN,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    tintColor: Color = Color.Unspecified
) {
    // Keyed on the bitmap, so recomposition reuses the painter until a different bitmap arrives.
    val painter = remember(bitmap) {
        BitmapPainter(bitmap)
    }

    // Width and height go onto the modifier rather than in as arguments, so the inner call sees
    // them unspecified. No style is passed either, so the inner call falls back to
    // LocalAndesImageStyle.current.
    AndesImage(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(width = width, height = height),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        tintColor = tintColor
    )
}

@Composable
fun AndesImage(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    alpha: Float = Float.NaN,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    tintColor: Color = Color.Unspecified
) {
    // Remembered by Compose, so the vector painter persists across recompositions.
    val painter = rememberVectorPainter(image = imageVector)

    AndesImage(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(width = width, height = height),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        tintColor = tintColor
    )
}
