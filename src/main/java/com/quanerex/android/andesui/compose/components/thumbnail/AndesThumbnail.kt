/*
 * Renders a square thumbnail that clips an image vector, bitmap, painter, text or free-form
 * content to a circle or to the size's shape. Every public overload forwards to
 * AndesThumbnailBase. That function merges the style with the size and colors, then picks the
 * background, border, icon size, scale, tint and alpha depending on whether the shape is the
 * vector or the bitmap variant. These choices reach the inner content only through composition
 * locals provided around it, so the drawing code reads them rather than taking parameters. The
 * default style comes from LocalThumbnailStyle, which a provider higher in the tree can replace.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andesui.compose.components.icon.AndesIcon
import com.quanerex.android.andesui.compose.components.icon.LocalIconAlignment
import com.quanerex.android.andesui.compose.components.icon.LocalIconAlpha
import com.quanerex.android.andesui.compose.components.icon.LocalIconContentScale
import com.quanerex.android.andesui.compose.components.icon.LocalIconSize
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.text.AndesTextSpacing
import com.quanerex.android.andesui.compose.components.text.LocalTextSpacing
import com.quanerex.android.andesui.compose.components.text.LocalTextStyle
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors

/**
 * The [ThumbnailStyle] used by default by [AndesThumbnail].
 */
val LocalThumbnailStyle = staticCompositionLocalOf { ThumbnailStyle.DEFAULT }

/**
 * Draws the first non-null asset in the order vector, bitmap, painter, and emits nothing when all
 * three are null. Each public asset overload passes exactly one non-null asset.
 */
@Composable
private fun AndesIconByAssetType(
    imageVector: ImageVector?,
    bitmap: ImageBitmap?,
    painter: Painter?,
    contentDescription: String?,
    alignment: Alignment,
) {
    when {
        imageVector != null -> AndesIcon(imageVector, contentDescription, alignment = alignment)
        bitmap != null -> AndesIcon(bitmap, contentDescription, alignment = alignment)
        painter != null -> AndesIcon(painter, contentDescription, alignment = alignment)
    }
}

/**
 * Shared body of every AndesThumbnail overload. The box's own size, clip, background and border
 * are applied here, and everything else is handed to content through composition locals, so
 * content must run inside the provider to see those values.
 */
@Composable
private fun AndesThumbnailBase(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment,
    scale: ContentScale,
    size: ThumbnailSize2,
    colors: ThumbnailColors,
    style: ThumbnailStyle,
    fallback: ThumbnailFallback,
    shape: ThumbnailShape,
    content: @Composable BoxScope.() -> Unit,
) {
    // The merged style is the source for sizing and hierarchy colors below; the raw size parameter
    // is read again only for the text padding.
    val newStyle = style.mergeStyle(size, colors)
    // The Default fallback clips to a circle whatever shape the size carries; any other fallback
    // uses the shape from the merged size.
    val clipShape: Shape = CircleShape.takeIf { fallback == ThumbnailFallback.Default } ?: newStyle.size.shape
    val hierarchy = newStyle.hierarchy
    // Only the vector variant paints its own background; the rest use the theme's background.
    val backgroundColor = (if (enabled) hierarchy.backgroundColor else hierarchy.disabledBackgroundColor)
        .takeIf { shape == ThumbnailShape.VectorVariant }
        ?: AndesTheme.colors.background
    val sizing = newStyle.size
    // Bitmaps fill the whole thumbnail, other assets use the icon size.
    val iconSize = sizing.width.takeIf { shape == ThumbnailShape.BitmapVariant } ?: sizing.iconSize
    // The caller's scale matters only for bitmaps; every other shape forces Fit, so the Crop
    // default of the vector and painter overloads has no effect while their shape stays
    // VectorVariant.
    val contentScale = scale.takeIf { shape == ThumbnailShape.BitmapVariant } ?: ContentScale.Fit
    // Bitmaps receive Color.Unspecified, so no hierarchy color is applied to them; other shapes
    // use the hierarchy's content color, or its disabled color when enabled is false.
    val contentColor = Color.Unspecified.takeIf { shape == ThumbnailShape.BitmapVariant }
        ?: if (enabled) hierarchy.contentColor else hierarchy.disabledContentColor
    // Because bitmaps get no disabled color, they show the disabled state by fading to
    // hierarchy.disabledAlpha; other shapes stay at full alpha and rely on the disabled content
    // color instead.
    val contentAlpha = (if (enabled) 1f else hierarchy.disabledAlpha)
        .takeIf { shape == ThumbnailShape.BitmapVariant }
        ?: 1f
    // Non-vector shapes fall back to the border color of ThumbnailStyle.DEFAULT rather than that
    // of the passed style, so a custom style's border color applies only to VectorVariant.
    val borderColor = hierarchy.borderColor.takeIf { shape == ThumbnailShape.VectorVariant }
        ?: ThumbnailStyle.DEFAULT.hierarchy.borderColor
    // Outer text spacing is kept, but the size's horizontal and vertical padding are merged over
    // it, so text inside the thumbnail is padded per size.
    val spacing = LocalTextSpacing.current.merge(
        AndesTextSpacing(
            paddingHorizontal = size.horizontalPadding,
            paddingVertical = size.verticalPadding
        )
    )
    // The box is square, with width used for both sides. Clip comes before background, so the
    // background fills only the clip shape, and the border uses the same shape so its outline
    // follows the clipped edge.
    Box(
        modifier = modifier
            .size(sizing.width)
            .clip(clipShape)
            .background(backgroundColor)
            .border(sizing.borderWidth, borderColor, clipShape),
        contentAlignment = Alignment.Center
    ) {
        // Provides the values computed above to everything drawn inside, replacing any outer
        // values for these locals.
        CompositionLocalProvider(
            LocalIconSize provides iconSize,
            LocalTextStyle provides sizing.textStyle,
            LocalAndesColors provides contentColor,
            LocalIconAlpha provides contentAlpha,
            LocalIconContentScale provides contentScale,
            LocalIconAlignment provides alignment,
            LocalTextSpacing provides spacing
        ) {
            content()
        }
    }
}

/**
 * Vector overload. With its default VectorVariant shape, the vector is drawn at the size's icon
 * size, with Fit scaling and the hierarchy tint, whatever scale is passed.
 */
@Composable
fun AndesThumbnail(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    size: ThumbnailSize2 = ThumbnailSize2.Unspecified,
    colors: ThumbnailColors = ThumbnailColors.Default,
    style: ThumbnailStyle = LocalThumbnailStyle.current,
    fallback: ThumbnailFallback = ThumbnailFallback.Default,
    shape: ThumbnailShape = ThumbnailShape.VectorVariant
) = AndesThumbnailBase(
    modifier = modifier,
    enabled = enabled,
    alignment = alignment,
    scale = scale,
    size = size,
    colors = colors,
    style = style,
    fallback = fallback,
    shape = shape
) {
    AndesIconByAssetType(
        imageVector = imageVector,
        bitmap = null,
        painter = null,
        contentDescription = contentDescription,
        alignment = alignment
    )
}

/**
 * The bitmap overload defaults to BitmapVariant, so the image spans the full width, follows the
 * given scale (Crop by default) and fades instead of being recolored when disabled.
 */
@Composable
fun AndesThumbnail(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    size: ThumbnailSize2 = ThumbnailSize2.Unspecified,
    colors: ThumbnailColors = ThumbnailColors.Default,
    style: ThumbnailStyle = LocalThumbnailStyle.current,
    fallback: ThumbnailFallback = ThumbnailFallback.Default,
    shape: ThumbnailShape = ThumbnailShape.BitmapVariant
) = AndesThumbnailBase(
    modifier = modifier,
    enabled = enabled,
    alignment = alignment,
    scale = scale,
    size = size,
    colors = colors,
    style = style,
    fallback = fallback,
    shape = shape
) {
    AndesIconByAssetType(
        imageVector = null,
        bitmap = bitmap,
        painter = null,
        contentDescription = contentDescription,
        alignment = alignment
    )
}

/**
 * The painter overload shares the vector defaults; passing BitmapVariant as shape makes the
 * painter fill the thumbnail the way a bitmap does.
 */
@Composable
fun AndesThumbnail(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    size: ThumbnailSize2 = ThumbnailSize2.Unspecified,
    colors: ThumbnailColors = ThumbnailColors.Default,
    style: ThumbnailStyle = LocalThumbnailStyle.current,
    fallback: ThumbnailFallback = ThumbnailFallback.Default,
    shape: ThumbnailShape = ThumbnailShape.VectorVariant
) = AndesThumbnailBase(
    modifier = modifier,
    enabled = enabled,
    alignment = alignment,
    scale = scale,
    size = size,
    colors = colors,
    style = style,
    fallback = fallback,
    shape = shape
) {
    AndesIconByAssetType(
        imageVector = null,
        bitmap = null,
        painter = painter,
        contentDescription = contentDescription,
        alignment = alignment
    )
}

/**
 * Free-form overload: content runs in the Box scope with the thumbnail's locals in place. Scale is
 * fixed to Crop and takes effect only when shape is BitmapVariant.
 */
@Composable
fun AndesThumbnail(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alignment: Alignment = Alignment.Center,
    size: ThumbnailSize2 = ThumbnailSize2.Unspecified,
    colors: ThumbnailColors = ThumbnailColors.Default,
    style: ThumbnailStyle = LocalThumbnailStyle.current,
    fallback: ThumbnailFallback = ThumbnailFallback.Default,
    shape: ThumbnailShape = ThumbnailShape.VectorVariant,
    content: @Composable BoxScope.() -> Unit,
) = AndesThumbnailBase(
    modifier = modifier,
    enabled = enabled,
    alignment = alignment,
    scale = ContentScale.Crop,
    size = size,
    colors = colors,
    style = style,
    fallback = fallback,
    shape = shape,
    content = content
)

/**
 * The text overload fixes shape to VectorVariant, so the text gets the hierarchy background,
 * border and content color, plus sizing.textStyle through LocalTextStyle.
 */
@Composable
fun AndesThumbnail(
    text: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ThumbnailSize2 = ThumbnailSize2.Unspecified,
    colors: ThumbnailColors = ThumbnailColors.Default,
    style: ThumbnailStyle = LocalThumbnailStyle.current,
    fallback: ThumbnailFallback = ThumbnailFallback.Default,
) = AndesThumbnailBase(
    modifier = modifier,
    enabled = enabled,
    alignment = Alignment.Center,
    scale = ContentScale.Crop,
    size = size,
    colors = colors,
    style = style,
    fallback = fallback,
    shape = ThumbnailShape.VectorVariant
) {
    // The description is set on the text's own semantics node only when it is non-null. With
    // mergeDescendants false, this node does not merge its descendants' semantics.
    AndesText(text, modifier = Modifier.semantics(mergeDescendants = false) { contentDescription?.let { this.contentDescription = it } })
}
