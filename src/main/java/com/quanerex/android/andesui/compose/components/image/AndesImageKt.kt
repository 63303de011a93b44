/*
 * Draws a bitmap, vector or painter at a fixed width and height, with size, content scale and
 * alpha defaulting to composition locals that an enclosing provider can override. The bitmap and
 * vector overloads wrap their source in a remembered painter and delegate to the painter overload,
 * which alone calls Compose's Image. Each layer applies a size modifier, so the painter overload
 * adds a second size taken from its own defaults after the caller's.
 */
package com.quanerex.android.andesui.compose.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.icon.LocalIconAlpha

/**
 * Shared 20 dp fallback for both width and height, so an image with no provided sizes renders as a
 * 20 by 20 square.
 */
val DefaultSize = 20.dp

/**
 * Because these are read as parameter defaults, a caller's explicit argument always overrides
 * whatever value a provider supplies.
 */
val LocalImageWidth = compositionLocalOf { DefaultSize }
val LocalImageHeight = compositionLocalOf { DefaultSize }
val LocalContentScale = compositionLocalOf { ContentScale.Inside }

@Composable
fun AndesImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = LocalContentScale.current,
    alpha: Float = LocalIconAlpha.current,
    width: Dp = LocalImageWidth.current,
    height: Dp = LocalImageHeight.current,
    colorFilter: ColorFilter? = null
) {
    // Keyed on the bitmap instance, so the painter is rebuilt only when a different bitmap is
    // passed, not on every recomposition.
    val painter = remember(bitmap) { BitmapPainter(bitmap) }
    AndesImage(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(width, height),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun AndesImage(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = LocalContentScale.current,
    alpha: Float = LocalIconAlpha.current,
    width: Dp = LocalImageWidth.current,
    height: Dp = LocalImageHeight.current,
    colorFilter: ColorFilter? = null
) {
    // Caches the vector painter across recompositions for this image vector.
    val painter = rememberVectorPainter(imageVector)
    AndesImage(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(width, height),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun AndesImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = LocalContentScale.current,
    alpha: Float = LocalIconAlpha.current,
    width: Dp = LocalImageWidth.current,
    height: Dp = LocalImageHeight.current,
    colorFilter: ColorFilter? = null
) {
    // When size is applied twice, the earlier size fixes the constraints, and the later one can
    // only resolve within them.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(width, height),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
