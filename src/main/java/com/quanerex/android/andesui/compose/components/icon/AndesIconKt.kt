package com.quanerex.android.andesui.compose.components.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors

/**
 * Default [AndesIcon] size.
 */
val DefaultIconSize = 20.dp

/**
 * CompositionLocal property used to set default [AndesIcon] size.
 *
 * Defaults to [DefaultIconSize].
 */
val LocalIconSize = compositionLocalOf { DefaultIconSize }

/**
 * CompositionLocal property used to set default [AndesIcon] alpha.
 *
 */
val LocalIconAlpha = compositionLocalOf { DefaultAlpha }

/**
 * CompositionLocal property used to set default [AndesIcon] content scale.
 *
 */
val LocalIconContentScale = compositionLocalOf { ContentScale.Fit }

/**
 * CompositionLocal property used to set default [AndesIcon] alignment.
 *
 */
val LocalIconAlignment = compositionLocalOf { Alignment.Center }

/**
 * This composable can be used to draw an icon.
 *
 * @param imageVector A [ImageVector] containing the image to be drawn
 * @param contentDescription text used by accessibility services to describe what this icon represents.
 * This should always be provided unless this icon is used for decorative purposes, and does not represent a meaningful
 * action that a user can take. This text should be localized, such as by using `androidx.compose.ui.res.stringResource`
 * or similar.
 * @param modifier optional [Modifier] for this Icon
 * @param alignment optional alignment parameter used to place the [imageVector] in the given bounds defined by
 * the width and height.
 * @param scale param to determine the algorithm when scaling the icon.
 * @param alpha optional opacity to be applied to the [imageVector] when it is rendered onscreen.
 * @param size [Dp] for width and height of this image
 * @param color optional tint color for this [AndesIcon]
 *
 */
@Composable
fun AndesIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = LocalIconAlignment.current,
    scale: ContentScale = LocalIconContentScale.current,
    alpha: Float = LocalIconAlpha.current,
    size: Dp = LocalIconSize.current,
    color: Color = LocalAndesColors.current
) {
    // rememberVectorPainter keeps the painter across recompositions. Every overload ends in the
    // painter version, so tinting, sizing and the CompositionLocal defaults behave the same
    // whatever the image source is. Defaults are read from the caller's composition, so a value
    // provided through LocalIconSize or the other locals applies unless an argument overrides it.
    AndesIcon(
        painter = rememberVectorPainter(imageVector),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        scale = scale,
        alpha = alpha,
        size = size,
        color = color
    )
}

/**
 * This composable can be used to draw an icon.
 *
 * @param bitmap A [ImageBitmap] containing the image to be drawn
 * @param contentDescription text used by accessibility services to describe what this icon represents.
 * This should always be provided unless this icon is used for decorative purposes, and does not represent a meaningful
 * action that a user can take. This text should be localized, such as by using [stringResource] or similar.
 * @param modifier optional [Modifier] for this Icon
 * @param alignment optional alignment parameter used to place the [bitmap] in the given bounds defined by
 * the width and height.
 * @param scale param to determine the algorithm when scaling the icon.
 * @param alpha optional opacity to be applied to the [bitmap] when it is rendered onscreen.
 * @param size [Dp] for width and height of this image
 * @param color optional tint color for this [AndesIcon]
 *
 */
@Composable
fun AndesIcon(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = LocalIconAlignment.current,
    scale: ContentScale = LocalIconContentScale.current,
    alpha: Float = LocalIconAlpha.current,
    size: Dp = LocalIconSize.current,
    color: Color = LocalAndesColors.current
) {
    // Keyed on the bitmap instance, so a new BitmapPainter is only built when a different bitmap
    // is passed. Recompositions with the same bitmap reuse the same painter instead of allocating
    // one each time.
    val painter = remember(bitmap) { BitmapPainter(bitmap) }
    AndesIcon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        scale = scale,
        alpha = alpha,
        size = size,
        color = color
    )
}

/**
 * This composable can be used to draw an icon.
 *
 * @param painter [Painter] to draw into this icon
 * @param contentDescription text used by accessibility services to describe what this icon represents.
 * This should always be provided unless this icon is used for decorative purposes, and does not represent a meaningful
 * action that a user can take. This text should be localized, such as by using `androidx.compose.ui.res.stringResource`
 * or similar.
 * @param modifier optional [Modifier] for this Icon
 * @param alignment optional alignment parameter used to place the [painter] in the given bounds defined by
 * the width and height.
 * @param scale param to determine the algorithm when scaling the icon.
 * @param alpha optional opacity to be applied to the [painter] when it is rendered onscreen.
 * @param size [Dp] for width and height of this image
 * @param color optional tint color for this [AndesIcon]
 *
 */
@Composable
fun AndesIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = LocalIconAlignment.current,
    scale: ContentScale = LocalIconContentScale.current,
    alpha: Float = LocalIconAlpha.current,
    size: Dp = LocalIconSize.current,
    color: Color = LocalAndesColors.current
) {
    // Color.Unspecified means "no tint", so the painter's own colors are drawn unchanged. Any
    // other color, including one with zero alpha, becomes a tint filter over the whole image.
    val colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color)
    // The size is chained after the caller's modifier, so a size constraint already set in that
    // modifier limits the one applied from [size]. The image is tagged "AndesIcon".
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(size).testTag("AndesIcon"),
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
