/*
 * Holds how an icon badge looks (its variant, color, emphasis, size and inner icon style) and
 * layers one style over another through map. map returns the receiver when its argument has
 * nothing set. Otherwise it builds a new style in which variant and emphasis are replaced unless
 * Undefined, and color, size and icon style are combined by their own merge. default() gives the
 * themed starting point that overrides are mapped onto, and DEFAULT is the empty override.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.utils.AndesShapes

data class AndesBadgeIconStyle(
    val variant: AndesBadgeVariant = AndesBadgeVariant.Undefined,
    val color: AndesBadgeColor = AndesBadgeColor.unspecified,
    val emphasis: AndesBadgeEmphasis = AndesBadgeEmphasis.Undefined,
    val size: AndesBadgeIconSize = AndesBadgeIconSize.DEFAULT,
    val iconStyle: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<AndesBadgeIconStyle> {

    /**
     * Builds an override from flat colors and offsets. Variant and emphasis stay Undefined and
     * width and height stay Unspecified, so mapping it keeps the base style's variant, emphasis
     * and box size.
     */
    constructor(
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        iconBorderColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        textBorderColor: Color = Color.Unspecified,
        horizontalOffset: Dp = Dp.Unspecified,
        verticalOffset: Dp = Dp.Unspecified,
        circleShape: Shape = AndesShapes.shape,
        iconStyle: AndesIconStyle = AndesIconStyle.Empty,
    ) : this(
        // Colors that are not passed stay unspecified.
        color = AndesBadgeColor(
            backgroundColor, Color.Unspecified, Color.Unspecified,
            borderColor, Color.Unspecified, Color.Unspecified,
            iconColor, iconBorderColor, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified,
            textColor, textBorderColor, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified,
            null,
        ),
        size = AndesBadgeIconSize(
            horizontalOffset = horizontalOffset,
            verticalOffset = verticalOffset,
            shape = circleShape,
        ),
        iconStyle = iconStyle,
    )

    companion object {
        // All fields are unset, so map(DEFAULT) returns the receiver unchanged.
        val DEFAULT = AndesBadgeIconStyle(variant = AndesBadgeVariant.Undefined)

        // Composable because large() reads AndesTheme, so the result depends on the theme in
        // effect.
        @Composable
        @Stable
        internal fun default(): AndesBadgeIconStyle = AndesBadgeIconStyle(
            variant = AndesBadgeVariant.Default,
            color = AndesBadgeColor.informative(),
            emphasis = AndesBadgeEmphasis.High,
            size = AndesBadgeIconSize.large(),
            iconStyle = AndesIconStyle.Empty,
        )
    }

    override fun map(other: AndesBadgeIconStyle): AndesBadgeIconStyle {
        // True when other has any field set. The size checks repeat AndesBadgeIconSize.merge's own
        // test, so a size with only Unspecified dimensions and the default shape counts as unset
        // here too.
        if ((other.variant != AndesBadgeVariant.Undefined || other.color != AndesBadgeColor.unspecified || other.emphasis != AndesBadgeEmphasis.Undefined || other.size.width.isSpecified || other.size.height.isSpecified || other.size.horizontalOffset.isSpecified || other.size.verticalOffset.isSpecified || other.size.shape != AndesShapes.shape || other.iconStyle != AndesIconStyle.Empty).not()) {
            return this
        }

        // Example: default().map(AndesBadgeIconStyle(emphasis = AndesBadgeEmphasis.Low)) keeps
        // variant Default and the large size, because size.merge returns the receiver for an unset
        // size, and takes Low as the emphasis.
        return AndesBadgeIconStyle(
            variant = if (other.variant == AndesBadgeVariant.Undefined) variant else other.variant,
            color = color.merge(other.color),
            emphasis = if (other.emphasis == AndesBadgeEmphasis.Undefined) emphasis else other.emphasis,
            size = size.merge(other = other.size),
            iconStyle = iconStyle.merge(other.iconStyle)
        )
    }

    // The icon style does not take part in the hash.
    override fun hashCode(): Int {
        // The data-class equals still compares iconStyle, so equal styles hash alike, and styles
        // that differ only in icon style share a hash.
        var result = variant.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + emphasis.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
