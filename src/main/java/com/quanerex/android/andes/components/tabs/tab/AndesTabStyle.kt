/*
 * Pairs an AndesTabSize with an AndesTabColor and layers one style over another through map. A
 * base style, such as the theme-backed default(), is mapped with a partial override, where set
 * values in the override win and unset ones keep the base. The secondary constructor builds such
 * overrides from radius, paddings and background colors only, and leaves the text style, the other
 * colors and the fixed size unset.
 */
package com.quanerex.android.andes.components.tabs.tab

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle

internal class AndesTabStyle(
    val size: AndesTabSize,
    val color: AndesTabColor
) : Mapper<AndesTabStyle> {
    /**
     * For example, AndesTabStyle(horizontalPadding = 8.dp) gives a size whose other Dp fields and
     * DpSize are unspecified, and a color whose other entries are no-argument AndesColorConfig
     * values.
     */
    constructor(
        borderRadius: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        selectedBackgroundColor: AndesColorConfig = AndesColorConfig(),
        unSelectedBackgroundColor: AndesColorConfig = AndesColorConfig()
    ) : this(
        AndesTabSize(borderRadius, AndesTextStyle(), horizontalPadding, verticalPadding, DpSize.Unspecified),
        AndesTabColor(
            selectedBackgroundColor = selectedBackgroundColor,
            unSelectedBackgroundColor = unSelectedBackgroundColor
        )
    )

    companion object {
        // All-unset style that needs no composition.
        val Default = AndesTabStyle(
            size = AndesTabSize.Default,
            color = AndesTabColor.Default
        )

        @Composable
        internal fun default() = AndesTabStyle(
            size = AndesTabSize.default(),
            color = AndesTabColor.default()
        )
    }

    // Values specified in [other] take precedence; unspecified ones keep this style's values.
    override fun map(other: AndesTabStyle): AndesTabStyle {
        // When other's size equals the all-unset Default, the whole size block is skipped and this
        // style's size is kept as is.
        val defaultSize = AndesTabSize.Default
        var mySize = this.size
        if (other.size != defaultSize) {
            // Each Dp falls back to this style's value when the override's value is NaN: a base
            // horizontal padding of 16 dp and an override of Dp.Unspecified keeps 16 dp. The text
            // style goes through merge, and the DpSize is replaced only when it is not
            // DpSize.Unspecified.
            mySize = AndesTabSize(
                borderRadius = if (other.size.borderRadius.value.isNaN()) mySize.borderRadius else other.size.borderRadius,
                textStyle = mySize.textStyle.merge(other.size.textStyle),
                horizontalPadding = if (other.size.horizontalPadding.value.isNaN()) {
                    mySize.horizontalPadding
                } else {
                    other.size.horizontalPadding
                },
                verticalPadding = if (other.size.verticalPadding.value.isNaN()) {
                    mySize.verticalPadding
                } else {
                    other.size.verticalPadding
                },
                size = if (other.size.size != DpSize.Unspecified) other.size.size else mySize.size
            )
        }

        val defaultColor = AndesTabColor.Default
        var myColor = this.color
        // Colors are combined per state through AndesColorConfig.map, with this style's config as
        // receiver and the override's as argument. This is skipped when the override's color
        // equals Default.
        if (other.color != defaultColor) {
            myColor = AndesTabColor(
                selectedTextColor = myColor.selectedTextColor.map(other.color.selectedTextColor),
                unSelectedTextColor = myColor.unSelectedTextColor.map(other.color.unSelectedTextColor),
                selectedBackgroundColor = myColor.selectedBackgroundColor.map(other.color.selectedBackgroundColor),
                unSelectedBackgroundColor = myColor.unSelectedBackgroundColor.map(other.color.unSelectedBackgroundColor),
                selectedAssetColor = myColor.selectedAssetColor.map(other.color.selectedAssetColor),
                unSelectedAssetColor = myColor.unSelectedAssetColor.map(other.color.unSelectedAssetColor)
            )
        }
        return AndesTabStyle(
            size = mySize,
            color = myColor
        )
    }

    /**
     * Uses an is check rather than a class comparison, then compares size and color by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTabStyle) return false

        if (size != other.size) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
