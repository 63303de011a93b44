/*
 * Combines message styles: a base AndesMessageStyle lays an override style over itself field by
 * field. Color.Unspecified, Dp.Unspecified (whose value is NaN) and
 * AndesMessageHierarchy.UNSPECIFIED mark the values the override leaves to the base. A style
 * bundles a hierarchy, an AndesMessageColor, an AndesMessageSize, and the dismiss-button and
 * badge-icon styles. The flat secondary constructor packs loose colors and dimensions into the two
 * holder objects. map builds a new style from a base and an override, equals and hashCode compare
 * the five properties, and default() gives a composable baseline that map can be called on.
 */
package com.quanerex.android.andes.components.message

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.badge.AndesBadgeIconStyle
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.text.AndesTextStyleUtils
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Holds the values as given. Here zIndex, color and size have no defaults, unlike in the secondary
 * constructor, so a call that passes none of them, such as AndesMessageStyle(), resolves to the
 * secondary constructor.
 */
class AndesMessageStyle(
    val zIndex: AndesMessageHierarchy,
    val color: AndesMessageColor,
    val size: AndesMessageSize,
    val dismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    val badgeIconStyle: AndesBadgeIconStyle = AndesBadgeIconStyle.DEFAULT
) : Mapper<AndesMessageStyle> {

    /**
     * Builds a style from individual color and dimension values.
     *
     * @param zIndex:               AndesMessageHierarchy value. Defaults to AndesMessageHierarchy.UNSPECIFIED.
     * @param textColor:            Color value. Defaults to Color.Unspecified.
     * @param iconColor:            Color value. Defaults to Color.Unspecified.
     * @param borderColor:          Color value. Defaults to Color.Unspecified.
     * @param actionsColor:         Color value. Defaults to Color.Unspecified.
     * @param paddingStart:         Dp value. Defaults to Dp.Unspecified.
     * @param paddingEnd:           Dp value. Defaults to Dp.Unspecified.
     * @param paddingTop:           Dp value. Defaults to Dp.Unspecified.
     * @param paddingBottom:        Dp value. Defaults to Dp.Unspecified.
     * @param iconSize:             Dp value. Defaults to Dp.Unspecified.
     * @param closeIconSize:        Dp value. Defaults to Dp.Unspecified.
     * @param actionsSpacing:       Dp value. Defaults to Dp.Unspecified.
     * @param contentSpacing:       Dp value. Defaults to Dp.Unspecified.
     * @param shape:                Shape value. Defaults to AndesShapes.shape.
     * @param borderWidth:          Dp value. Defaults to Dp.Unspecified.
     * @param dismissButtonStyle:   DismissButtonStyle
     * @param badgeIconStyle:       AndesBadgeIconStyle
     */
    @Suppress("LongParameterList")
    constructor(
        zIndex: AndesMessageHierarchy = AndesMessageHierarchy.UNSPECIFIED,
        textColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        actionsColor: Color = Color.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        closeIconSize: Dp = Dp.Unspecified,
        actionsSpacing: Dp = Dp.Unspecified,
        contentSpacing: Dp = Dp.Unspecified,
        shape: Shape = AndesShapes.shape,
        borderWidth: Dp = Dp.Unspecified,
        dismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
        badgeIconStyle: AndesBadgeIconStyle = AndesBadgeIconStyle.DEFAULT
    ) : this(
        zIndex = zIndex,
        color = AndesMessageColor(
            textColor = textColor,
            borderColor = borderColor,
            iconColor = iconColor,
            actionsColor = actionsColor
        ),
        size = AndesMessageSize(
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            iconSize = iconSize,
            closeIconSize = closeIconSize,
            actionSpacing = actionsSpacing,
            contentSpacing = contentSpacing,
            shape = shape,
            borderWidth = borderWidth
        ),
        dismissButtonStyle = dismissButtonStyle,
        badgeIconStyle = badgeIconStyle
    )

    /**
     * Returns a new style in which each value set in other wins and each unspecified one keeps
     * this style's value, so other acts as the override and this as the base. For zIndex, a base
     * of SUBTLE with an override of UNSPECIFIED yields SUBTLE, and any other override value
     * replaces it.
     */
    override fun map(other: AndesMessageStyle): AndesMessageStyle {
        val styleOverrides = other
        // A new AndesMessageStyle is built through the primary constructor even when every part
        // ends up being the base's own object.
        return AndesMessageStyle(
            zIndex = if (styleOverrides.zIndex == AndesMessageHierarchy.UNSPECIFIED) zIndex else styleOverrides.zIndex,
            // Colors are only merged when the overrides specify at least one of them
            color = if (
                styleOverrides.color.textColor == Color.Unspecified &&
                styleOverrides.color.backgroundColor == Color.Unspecified &&
                styleOverrides.color.borderColor == Color.Unspecified &&
                styleOverrides.color.iconColor == Color.Unspecified &&
                styleOverrides.color.linkColor == Color.Unspecified &&
                styleOverrides.color.actionsColor == Color.Unspecified &&
                styleOverrides.color.closeColor == Color.Unspecified &&
                styleOverrides.color.dividerColor == Color.Unspecified
            ) {
                // All eight override colors are Unspecified here, so the base color object is
                // reused as it is rather than rebuilt.
                color
            } else {
                // Built from the base, so any color the overrides leave Unspecified
                // keeps its base value.
                AndesMessageColor(
                    textColor = if (styleOverrides.color.textColor != Color.Unspecified) styleOverrides.color.textColor else color.textColor,
                    backgroundColor = if (styleOverrides.color.backgroundColor != Color.Unspecified) styleOverrides.color.backgroundColor else color.backgroundColor,
                    borderColor = if (styleOverrides.color.borderColor != Color.Unspecified) styleOverrides.color.borderColor else color.borderColor,
                    iconColor = if (styleOverrides.color.iconColor != Color.Unspecified) styleOverrides.color.iconColor else color.iconColor,
                    linkColor = if (styleOverrides.color.linkColor != Color.Unspecified) styleOverrides.color.linkColor else color.linkColor,
                    actionsColor = if (styleOverrides.color.actionsColor != Color.Unspecified) styleOverrides.color.actionsColor else color.actionsColor,
                    closeColor = if (styleOverrides.color.closeColor != Color.Unspecified) styleOverrides.color.closeColor else color.closeColor,
                    dividerColor = if (styleOverrides.color.dividerColor != Color.Unspecified) styleOverrides.color.dividerColor else color.dividerColor
                )
            },
            // Dimensions are only merged when the overrides specify at least one of them
            size = if (
                styleOverrides.size.paddingTop.value.isNaN() &&
                styleOverrides.size.paddingBottom.value.isNaN() &&
                styleOverrides.size.paddingStart.value.isNaN() &&
                styleOverrides.size.paddingEnd.value.isNaN() &&
                AndesTextStyleUtils.isUnspecified(styleOverrides.size.titleTextStyle) &&
                AndesTextStyleUtils.isUnspecified(styleOverrides.size.descriptionTextStyle) &&
                styleOverrides.size.iconSize.value.isNaN() &&
                styleOverrides.size.closeIconSize.value.isNaN() &&
                styleOverrides.size.titleSpacing.value.isNaN() &&
                styleOverrides.size.descriptionSpacing.value.isNaN() &&
                styleOverrides.size.actionSpacing.value.isNaN() &&
                styleOverrides.size.contentSpacing.value.isNaN() &&
                styleOverrides.size.shape == RoundedCornerShape(Dp.Unspecified) &&
                styleOverrides.size.borderWidth.value.isNaN()
            ) {
                // Every override dimension, both text styles and the shape are unspecified on this
                // branch, so the base size object is reused. The shape counts as unspecified here
                // only when it equals RoundedCornerShape(Dp.Unspecified).
                size
            } else {
                // Each Dp field takes the override value unless that value is NaN. A base
                // paddingTop of 16.dp stays 16.dp against an Unspecified override and becomes 8.dp
                // against an override of 8.dp. Text styles are combined by calling merge on the
                // base with the override's style. The shape is taken from the override unless it
                // equals AndesShapes.shape.
                AndesMessageSize(
                    paddingStart = if (!styleOverrides.size.paddingStart.value.isNaN()) styleOverrides.size.paddingStart else size.paddingStart,
                    paddingEnd = if (!styleOverrides.size.paddingEnd.value.isNaN()) styleOverrides.size.paddingEnd else size.paddingEnd,
                    paddingTop = if (!styleOverrides.size.paddingTop.value.isNaN()) styleOverrides.size.paddingTop else size.paddingTop,
                    paddingBottom = if (!styleOverrides.size.paddingBottom.value.isNaN()) styleOverrides.size.paddingBottom else size.paddingBottom,
                    titleTextStyle = size.titleTextStyle.merge(styleOverrides.size.titleTextStyle),
                    descriptionTextStyle = size.descriptionTextStyle.merge(styleOverrides.size.descriptionTextStyle),
                    iconSize = if (!styleOverrides.size.iconSize.value.isNaN()) styleOverrides.size.iconSize else size.iconSize,
                    closeIconSize = if (!styleOverrides.size.closeIconSize.value.isNaN()) styleOverrides.size.closeIconSize else size.closeIconSize,
                    titleSpacing = if (!styleOverrides.size.titleSpacing.value.isNaN()) styleOverrides.size.titleSpacing else size.titleSpacing,
                    descriptionSpacing = if (!styleOverrides.size.descriptionSpacing.value.isNaN()) styleOverrides.size.descriptionSpacing else size.descriptionSpacing,
                    actionSpacing = if (!styleOverrides.size.actionSpacing.value.isNaN()) styleOverrides.size.actionSpacing else size.actionSpacing,
                    contentSpacing = if (!styleOverrides.size.contentSpacing.value.isNaN()) styleOverrides.size.contentSpacing else size.contentSpacing,
                    shape = if (styleOverrides.size.shape != AndesShapes.shape) styleOverrides.size.shape else size.shape,
                    borderWidth = if (!styleOverrides.size.borderWidth.value.isNaN()) styleOverrides.size.borderWidth else size.borderWidth
                )
            },
            dismissButtonStyle = dismissButtonStyle.merge(styleOverrides.dismissButtonStyle),
            badgeIconStyle = badgeIconStyle.map(styleOverrides.badgeIconStyle)
        )
    }

    /**
     * Two styles are equal when their hierarchy, color, size, dismiss-button style and badge-icon
     * style are each equal, so the result for color and size depends on those holders' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMessageStyle) return false
        if (color != other.color) return false
        if (size != other.size) return false
        if (zIndex != other.zIndex) return false
        if (dismissButtonStyle != other.dismissButtonStyle) return false
        if (badgeIconStyle != other.badgeIconStyle) return false
        return true
    }

    /**
     * Folds the same five properties that equals compares, in a fixed order, with the
     * multiply-by-31 step, so styles that are equal give equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + zIndex.hashCode()
        result = 31 * result + dismissButtonStyle.hashCode()
        result = 31 * result + badgeIconStyle.hashCode()
        return result
    }

    companion object {
        /**
         * Built by the secondary constructor with every argument at its default: an UNSPECIFIED
         * hierarchy, Unspecified colors and dimensions, AndesShapes.shape, and the default dismiss
         * and badge styles.
         */
        private val FALLBACK = AndesMessageStyle()

        @Composable
        internal fun default(): AndesMessageStyle {
            return AndesMessageStyle(
                zIndex = AndesMessageHierarchy.SUBTLE,
                color = AndesMessageColor.informative(),
                size = AndesMessageSize.default()
            )
        }
    }
}
