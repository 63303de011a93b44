package com.quanerex.android.andes.components.icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified
import androidx.compose.foundation.layout.size

/**
 * The design system's icon: draws [icon] at [size] tinted with [color]. Values left Unspecified
 * come from [style] laid over the icon style that the theme or the enclosing component provides
 * ([AndesIconStyleLocal]); an icon with no colour anywhere keeps its own colours.
 */
@Composable
@JvmName("AndesIcon_0LjkjRg")
fun AndesIcon(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    size: DpSize = DpSize.Unspecified,
    color: Color = Color.Unspecified,
    style: AndesIconStyle? = null,
) {
    AndesIcon(
        painter = rememberVectorPainter(icon),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        size = size,
        color = color,
        style = style,
    )
}

/**
 * The same, under the names some components use: [tint] is used when [color] is not given, a
 * square [iconSize] when [size] is not given, and [iconStyle] is laid over [style].
 */
@Composable
fun AndesIcon(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    size: DpSize = DpSize.Unspecified,
    color: Color = Color.Unspecified,
    style: AndesIconStyle? = null,
    tint: Color = Color.Unspecified,
    iconSize: Dp = Dp.Unspecified,
    iconStyle: AndesIconStyle? = null,
) {
    AndesIcon(
        painter = rememberVectorPainter(icon),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        size = if (size.isSpecified || !iconSize.isSpecified) size else DpSize(iconSize, iconSize),
        color = if (color.isSpecified) color else tint,
        style = style?.merge(iconStyle) ?: iconStyle,
    )
}

/** Bitmap form of [AndesIcon]. */
@Composable
fun AndesIcon(
    icon: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    size: DpSize = DpSize.Unspecified,
    color: Color = Color.Unspecified,
    style: AndesIconStyle? = null,
) {
    AndesIcon(
        painter = BitmapPainter(icon),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        size = size,
        color = color,
        style = style,
    )
}

/** Painter form of [AndesIcon]; the other forms draw through it. */
@Composable
fun AndesIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    size: DpSize = DpSize.Unspecified,
    color: Color = Color.Unspecified,
    style: AndesIconStyle? = null,
) {
    val resolved = AndesIconStyleLocal.current.merge(style)
    val drawSize = if (size.isSpecified) size else resolved.size
    val tint = if (color.isSpecified) color else resolved.color
    // An alpha passed here wins; otherwise the style's alpha applies when it sets one.
    val drawAlpha = if (alpha == DefaultAlpha && !resolved.alpha.isNaN()) resolved.alpha else alpha
    val semantics = if (contentDescription != null) {
        Modifier.semantics { role = Role.Image }
    } else {
        Modifier
    }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .then(if (drawSize.isSpecified) Modifier.size(drawSize) else Modifier)
            .then(semantics),
        alignment = alignment,
        contentScale = contentScale,
        alpha = drawAlpha,
        colorFilter = if (tint.isSpecified) ColorFilter.tint(tint) else null,
    )
}
