/*
 * Describes a carousel's full visual style (gap, size, colors, and the center-control and icon
 * styles) and merges two styles field by field. Default holds unspecified values for use outside
 * composition, such as the composition-local fallback. default() builds themed values and needs a
 * composable context. map overlays another style on this one: where a Dp value in the overlay is
 * NaN (unspecified), the receiver's value is kept, while nested parts delegate to their own merge
 * or map.
 */
package com.quanerex.android.andes.components.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle

data class AndesCarouselStyle(
    val gap: AndesCarouselGap = AndesCarouselGap.unspecifiedGap,
    val size: AndesCarouselSize = AndesCarouselSize.defaultSize,
    val color: AndesCarouselColor = AndesCarouselColor.DEFAULT,
    val leadingCenterControlStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    val trailingCenterControlStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    val leadingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val trailingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<AndesCarouselStyle> {

    companion object {
        /**
         * Not composable, so gap and size stay unspecified, and the icon styles take their Empty
         * defaults.
         */
        val Default = AndesCarouselStyle(
            gap = AndesCarouselGap.unspecifiedGap,
            size = AndesCarouselSize.defaultSize,
            color = AndesCarouselColor.DEFAULT,
            leadingCenterControlStyle = AndesIconButtonStyle.Default,
            trailingCenterControlStyle = AndesIconButtonStyle.Default,
        )

        /**
         * Only gap, size and color are themed. The control and icon styles keep their
         * primary-constructor defaults.
         */
        @Composable
        internal fun default(): AndesCarouselStyle {
            return AndesCarouselStyle(
                gap = AndesCarouselGap.medium(),
                size = AndesCarouselSize.default(),
                color = AndesCarouselColor.default(),
            )
        }
    }

    /**
     * Convenience form taking raw Dp values. The gap is wrapped in AndesCarouselGap, and the three
     * gaps go into AndesCarouselSize with both control sizes left Unspecified. Color is a
     * default-constructed AndesCarouselColor.
     */
    constructor(
        gap: Dp = Dp.Unspecified,
        leadingGap: Dp = Dp.Unspecified,
        centerGap: Dp = Dp.Unspecified,
        trailingGap: Dp = Dp.Unspecified,
        leadingCenterControlStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        trailingCenterControlStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        leadingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        trailingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    ) : this(
        gap = AndesCarouselGap(gap),
        size = AndesCarouselSize(leadingGap, centerGap, trailingGap),
        color = AndesCarouselColor(),
        leadingCenterControlStyle = leadingCenterControlStyle,
        trailingCenterControlStyle = trailingCenterControlStyle,
        leadingIconStyle = leadingIconStyle,
        trailingIconStyle = trailingIconStyle,
    )

    /**
     * The overlay wins wherever it is specified. Example: if this.gap is 16.dp and other.gap is
     * Dp.Unspecified, the NaN check keeps 16.dp; if other.gap were 8.dp, the result would be 8.dp.
     * Control sizes, color hierarchies and icon styles are combined by their own merge helpers,
     * spacings by AndesButtonDefaults.mergeSpacing, and control styles by their map. The color
     * arguments are positional: leading hierarchy, trailing hierarchy, then leading and trailing
     * spacing.
     */
    override fun map(other: AndesCarouselStyle): AndesCarouselStyle {
        return AndesCarouselStyle(
            gap = if (other.gap.gap.value.isNaN()) gap else other.gap,
            size = size.let { itSize ->
                other.size.let { otherSize ->
                    AndesCarouselSize(
                        leadingGap = if (otherSize.leadingGap.value.isNaN()) itSize.leadingGap else otherSize.leadingGap,
                        centerGap = if (otherSize.centerGap.value.isNaN()) itSize.centerGap else otherSize.centerGap,
                        trailingGap = if (otherSize.trailingGap.value.isNaN()) itSize.trailingGap else otherSize.trailingGap,
                        leadingCenterControlSize = itSize.leadingCenterControlSize.merge(otherSize.leadingCenterControlSize),
                        trailingCenterControlSize = itSize.trailingCenterControlSize.merge(otherSize.trailingCenterControlSize),
                    )
                }
            },
            color = color.let { itColor ->
                other.color.let { otherColor ->
                    AndesCarouselColor(
                        itColor.leadingCenterControlHierarchy.merge(otherColor.leadingCenterControlHierarchy),
                        itColor.trailingCenterControlHierarchy.merge(otherColor.trailingCenterControlHierarchy),
                        AndesButtonDefaults.mergeSpacing(itColor.leadingSpacing, otherColor.leadingSpacing),
                        AndesButtonDefaults.mergeSpacing(itColor.trailingSpacing, otherColor.trailingSpacing),
                    )
                }
            },
            leadingCenterControlStyle = leadingCenterControlStyle.map(other.leadingCenterControlStyle),
            trailingCenterControlStyle = trailingCenterControlStyle.map(other.trailingCenterControlStyle),
            leadingIconStyle = leadingIconStyle.merge(other.leadingIconStyle),
            trailingIconStyle = trailingIconStyle.merge(other.trailingIconStyle),
        )
    }
}
