/*
 * Describes an empty state's icon as two nested parts: an EmptyStateTextStyle with the icon size
 * and description style, and a ThumbnailStyle for the frame around the icon. The secondary
 * constructor takes every value as a flat parameter and sorts them into those two objects, so
 * callers can set single properties without building either nested object. Values left at their
 * defaults stay unset: Dp.Unspecified, Color.Unspecified, TextStyle.Default and an alpha of NaN.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle
import com.quanerex.android.andesui.compose.components.utils.ShapeUtils

data class EmptyStateIconStyle(
    val iconSize: EmptyStateTextStyle,
    val andesThumbnailStyle: ThumbnailStyle,
) {
    /**
     * Because the primary constructor has no defaults, a call with no arguments or only named flat
     * arguments resolves here. The textStyle parameter is stored as the thumbnail's
     * titleTextStyle, not as the description style.
     */
    constructor(
        iconSize: Dp = Dp.Unspecified,
        descriptionStyle: TextStyle = TextStyle.Default,
        thumbnailSize: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        shape: Shape = ShapeUtils.shape,
        padding: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        offset: Dp = Dp.Unspecified,
        inset: Dp = Dp.Unspecified,
        textStyle: TextStyle = TextStyle.Default,
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        overlayColor: Color = Color.Unspecified,
        placeholderColor: Color = Color.Unspecified,
        alpha: Float = Float.NaN,
    ) : this(
        iconSize = EmptyStateTextStyle(
            iconSize = iconSize,
            descriptionStyle = descriptionStyle,
        ),
        andesThumbnailStyle = ThumbnailStyle(
            thumbnailSize = thumbnailSize,
            borderWidth = borderWidth,
            shape = shape,
            padding = padding,
            spacing = spacing,
            offset = offset,
            inset = inset,
            titleTextStyle = textStyle,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            contentColor = contentColor,
            overlayColor = overlayColor,
            placeholderColor = placeholderColor,
            alpha = alpha
        )
    )

    companion object {
        // Unlike the flat constructor's all-unset defaults, this uses filled values: an icon size
        // of 12.dp with TypographyStyles.bodySmall, and ThumbnailStyle.DEFAULT.
        val defaultStyle = EmptyStateIconStyle(
            EmptyStateTextStyle.defaultStyle,
            ThumbnailStyle.DEFAULT
        )
    }
}
