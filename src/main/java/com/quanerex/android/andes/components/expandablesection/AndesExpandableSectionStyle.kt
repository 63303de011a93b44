package com.quanerex.android.andes.components.expandablesection

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle

/**
 * Holder of underlying style facets to create a style for an Expandable Section.
 *
 * @param size  The class holding underlying value facets in every Size.
 *
 * @see AndesExpandableSectionSize for correspondences between sizes and values.
 */
class AndesExpandableSectionStyle(
    val size: AndesExpandableSectionSize = AndesExpandableSectionSize.DEFAULT,
    val color: AndesExpandableSectionColor = AndesExpandableSectionColor.DEFAULT,
    val iconStyle: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<AndesExpandableSectionStyle> {
    /**
     * Sets only the size's spacing and the icon style. The icon size stays DpSize.Unspecified, so
     * a later merge keeps the base icon size.
     */
    private constructor(spacing: Dp = Dp.Unspecified, iconStyle: AndesIconStyle = AndesIconStyle.Empty) : this(
        size = AndesExpandableSectionSize(spacing = spacing),
        color = AndesExpandableSectionColor(),
        iconStyle = iconStyle,
    )

    /**
     * Inherits from Mapper. Changes old AndesExpandableSectionStyle values by referencing non-default
     * values from "mapStyle" into the calling AndesExpandableSectionStyle instance
     * to create a new one that maps both of them.
     *
     * @param mapStyle  The style used to be mapped with the caller style.
     *
     * @return The new mapped AndesExpandableSectionStyle.
     */
    override fun map(mapStyle: AndesExpandableSectionStyle): AndesExpandableSectionStyle = this.merge(mapStyle)

    /**
     * Merges another AndesExpandableSectionStyle into this one.
     */
    fun merge(other: AndesExpandableSectionStyle): AndesExpandableSectionStyle =
        AndesExpandableSectionStyle(
            size = size.merge(other.size),
            color = color.merge(other.color),
            iconStyle = iconStyle.merge(other.iconStyle),
        )

    /**
     * Compares size, color and iconStyle by value. Two separately built but identical styles are
     * equal, so swapping one for the other is not a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesExpandableSectionStyle) return false

        if (size != other.size) return false
        if (color != other.color) return false
        if (iconStyle != other.iconStyle) return false

        return true
    }

    /**
     * Hashes the same facets as equals, in the same order, so equal styles share a hash.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + iconStyle.hashCode()
        return result
    }

    companion object {
        /**
         * Composable because large() and neutral() read theme values. This is not the fallback of
         * LocalExpandableSectionStyle, which is an all-default style.
         */
        @Composable
        internal fun default() = AndesExpandableSectionStyle(size = AndesExpandableSectionSize.large(), color = AndesExpandableSectionColor.neutral())
    }
}
