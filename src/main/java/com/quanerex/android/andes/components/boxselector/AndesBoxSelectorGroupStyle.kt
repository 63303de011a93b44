/*
 * Holds a box selector group's size and border radius. The secondary constructor lets callers set
 * single Dp values and leave the rest unspecified. map merges this style with another: each value
 * from the other style wins unless it is unspecified. default() builds theme-based values and must
 * run in composition. getBorderRadius turns a radius kind into an item dimension and ignores the
 * stored borderRadius.
 */
package com.quanerex.android.andes.components.boxselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.boxselector.boxselectoritem.AndesBoxSelectorItemSize
import com.quanerex.android.andes.components.commons.Mapper

class AndesBoxSelectorGroupStyle(
    private val size: AndesBoxSelectorSize,
    private val borderRadius: AndesBoxSelectorGap,
) : Mapper<AndesBoxSelectorGroupStyle> {

    companion object {

        val Unspecified = AndesBoxSelectorGroupStyle()

        @Composable
        internal fun default() = AndesBoxSelectorGroupStyle(
            size = AndesBoxSelectorSize.default(),
            borderRadius = AndesBoxSelectorGap.small()
        )
    }

    /**
     * Each Dp defaults to Dp.Unspecified, so a caller can override one field and let map fill in
     * the others.
     */
    constructor(
        borderRadius: Dp = Dp.Unspecified,
        width: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified
    ) : this(
        borderRadius = AndesBoxSelectorGap(borderRadius),
        size = AndesBoxSelectorSize(
            width = width,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        )
    )

    /**
     * Example: if this width is 32.dp and other's width is unspecified, the result is 32.dp; if
     * other's width is 40.dp, the result is 40.dp. The paddings and radius follow the same rule,
     * and a new style is always returned.
     */
    override fun map(other: AndesBoxSelectorGroupStyle): AndesBoxSelectorGroupStyle {
        val otherSize = other.size
        val thisSize = this.size
        val newWidth = otherSize.width.takeOrElse { thisSize.width }
        val newHorizontalPadding = otherSize.horizontalPadding.takeOrElse { thisSize.horizontalPadding }
        val newVerticalPadding = otherSize.verticalPadding.takeOrElse { thisSize.verticalPadding }
        val newSize = AndesBoxSelectorSize(
            width = newWidth,
            horizontalPadding = newHorizontalPadding,
            verticalPadding = newVerticalPadding
        )

        // The same rule applies to the radius, which is held as a gap value.
        val newBorderRadius = AndesBoxSelectorGap(other.borderRadius.gap.takeOrElse { this.borderRadius.gap })

        return AndesBoxSelectorGroupStyle(
            size = newSize,
            borderRadius = newBorderRadius
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBoxSelectorGroupStyle) return false
        if (size != other.size) return false
        if (borderRadius != other.borderRadius) return false
        return true
    }

    /**
     * Must be called from composition because the item sizes are composable.
     */
    @Composable
    internal fun getBorderRadius(itemSizeType: AndesBoxSelectorBorderRadius): Dp {
        return when (itemSizeType) {
            AndesBoxSelectorBorderRadius.INPUTS_DEFAULT -> AndesBoxSelectorItemSize.inputsDefault()
            AndesBoxSelectorBorderRadius.CONTAINERS_DEFAULT -> AndesBoxSelectorItemSize.containersDefault()
            AndesBoxSelectorBorderRadius.INPUTS_COMPACT -> AndesBoxSelectorItemSize.inputsCompact()
            else -> AndesBoxSelectorItemSize.inputsCompact()
        }
    }

    /**
     * Uses the same two fields as equals, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        return size.hashCode() * 31 + borderRadius.hashCode()
    }
}
