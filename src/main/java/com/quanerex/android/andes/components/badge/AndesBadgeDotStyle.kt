/*
 * Holds the hierarchy, color, variant and size of a badge dot and layers one style over another
 * through map. The secondary constructor builds a style from six custom colors only, leaving
 * hierarchy and variant at DEFAULT. default() is a composable because it reads the dot size from
 * AndesTheme, so it can only be called during composition.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Style for configuring the badge dot of your parent composable.
 */
class AndesBadgeDotStyle internal constructor(
    val hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.DEFAULT,
    val color: AndesBadgeColor = AndesBadgeColor.Unspecified,
    val variant: AndesBadgeVariant = AndesBadgeVariant.DEFAULT,
    val size: Dp = Dp.Unspecified,
) : Mapper<AndesBadgeDotStyle> {

    /**
     * Builds a style from custom colors; hierarchy and variant keep their default values.
     */
    constructor(
        primary: Color = Color.Unspecified,
        secondary: Color = Color.Unspecified,
        tertiary: Color = Color.Unspecified,
        quaternary: Color = Color.Unspecified,
        quinary: Color = Color.Unspecified,
        senary: Color = Color.Unspecified,
        size: Dp = Dp.Unspecified,
    ) : this(
        // The six custom colors fill AndesBadgeColor's default and strong slots in order
        // (background, text, icon).
        color = AndesBadgeColor(
            backgroundColor = primary,
            textColor = secondary,
            iconColor = tertiary,
            strongBackgroundColor = quaternary,
            strongTextColor = quinary,
            strongIconColor = senary,
        ),
        size = size,
    )

    companion object {
        @Composable
        internal fun default(): AndesBadgeDotStyle = AndesBadgeDotStyle(
            AndesBadgeHierarchy.HIGH,
            AndesBadgeColor.informative(),
            AndesBadgeVariant.PRIMARY,
            AndesTheme.sizes.badge.dotSize,
        )
    }

    /**
     * Each field of other wins unless it is unset. A DEFAULT hierarchy or variant and an
     * Unspecified size, whose value is NaN, keep the receiver's field, and colors are combined by
     * AndesBadgeColor.merge. For example, a receiver with HIGH and 8.dp mapped with a style
     * holding DEFAULT and Dp.Unspecified keeps HIGH and 8.dp.
     */
    override fun map(other: AndesBadgeDotStyle): AndesBadgeDotStyle {
        return AndesBadgeDotStyle(
            hierarchy = if (other.hierarchy == AndesBadgeHierarchy.DEFAULT) hierarchy else other.hierarchy,
            color = color.merge(other.color),
            variant = if (other.variant == AndesBadgeVariant.DEFAULT) variant else other.variant,
            size = if (other.size.value.isNaN()) size else other.size,
        )
    }

    /**
     * Compares all four fields by value, so two styles built separately with the same settings are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBadgeDotStyle) return false
        if (hierarchy != other.hierarchy) return false
        if (color != other.color) return false
        if (variant != other.variant) return false
        if (size != other.size) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, so equal styles always get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = hierarchy.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
