/*
 * Bundles the colors, size set, variant number and icon style of a circular progress indicator,
 * and lets one style override another. mergeWith() does the work: the argument's set values win,
 * and unset ones fall back to this style. Colors fall back one by one, sizes through
 * AndesProgressIndicatorCircularSize.merge and the icon through AndesIconStyle.merge. map()
 * exposes the same merge through the Mapper interface. Default is built entirely from unset
 * values, while default() builds a themed starting point with accent colors and the small size
 * preset.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults

class AndesProgressIndicatorCircularStyle(
    val color: AndesProgressIndicatorCircularColor,
    val size: AndesProgressIndicatorCircularSize,
    val variant: Int,
    val iconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<AndesProgressIndicatorCircularStyle> {

    /**
     * Flat convenience constructor that puts four colors and four dimensions into new color and
     * size objects. The size's text styles, dimensions and iconSize, and any color not listed
     * here, keep those classes' defaults.
     */
    constructor(
        primaryColor: Color = Color.Unspecified,
        secondaryColor: Color = Color.Unspecified,
        indicatorSize: Dp = Dp.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
        trackWidth: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        indicatorColor: Color = Color.Unspecified,
        negativeColor: Color = Color.Unspecified,
        variant: Int = AndesProgressIndicatorStyleDefaults.defaultVariant,
        iconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        color = AndesProgressIndicatorCircularColor(
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            indicatorColor = indicatorColor,
            negativeColor = negativeColor
        ),
        size = AndesProgressIndicatorCircularSize(
            indicatorSize = indicatorSize,
            strokeWidth = strokeWidth,
            trackWidth = trackWidth,
            spacing = spacing
        ),
        variant = variant,
        iconStyle = iconStyle
    )

    /**
     * Copies every part except size, for example to move a themed style onto another preset such
     * as large().
     */
    fun withSize(size: AndesProgressIndicatorCircularSize) =
        AndesProgressIndicatorCircularStyle(color, size, variant, iconStyle)

    /**
     * The cast requires other to be an AndesProgressIndicatorCircularStyle; any other Mapper
     * implementation makes it throw ClassCastException.
     */
    override fun map(other: Mapper<AndesProgressIndicatorCircularStyle>): AndesProgressIndicatorCircularStyle = mergeWith(other as AndesProgressIndicatorCircularStyle)

    /**
     * Returns a new style and changes neither input. For example,
     * default().mergeWith(AndesProgressIndicatorCircularStyle(strokeWidth = 6.dp)) keeps the small
     * preset's other dimensions and takes 6.dp as the stroke width.
     */
    fun mergeWith(other: AndesProgressIndicatorCircularStyle): AndesProgressIndicatorCircularStyle {
        // When other's color object equals defaultColors, it is ignored as a whole and this
        // style's colors are kept.
        return AndesProgressIndicatorCircularStyle(
            if (other.color != AndesProgressIndicatorCircularColor.defaultColors) {
                // Each of the nine colors is taken from other unless it is Color.Unspecified, in
                // which case this style's color stays. The arguments are positional, so their
                // order must match AndesProgressIndicatorCircularColor's constructor.
                AndesProgressIndicatorCircularColor(
                    if (other.color.primaryColor == Color.Unspecified)
                        color.primaryColor
                    else
                        other.color.primaryColor,
                    if (other.color.secondaryColor == Color.Unspecified)
                        color.secondaryColor
                    else
                        other.color.secondaryColor,
                    if (other.color.backgroundColor == Color.Unspecified)
                        color.backgroundColor
                    else
                        other.color.backgroundColor,
                    if (other.color.trackColor == Color.Unspecified)
                        color.trackColor
                    else
                        other.color.trackColor,
                    if (other.color.disabledColor == Color.Unspecified)
                        color.disabledColor
                    else
                        other.color.disabledColor,
                    if (other.color.indicatorColor == Color.Unspecified)
                        color.indicatorColor
                    else
                        other.color.indicatorColor,
                    if (other.color.negativeColor == Color.Unspecified)
                        color.negativeColor
                    else
                        other.color.negativeColor,
                    if (other.color.overlayColor == Color.Unspecified)
                        color.overlayColor
                    else
                        other.color.overlayColor,
                    if (other.color.contentColor == Color.Unspecified)
                        color.contentColor
                    else
                        other.color.contentColor
                )
            } else color,
            size.merge(other.size),
            if (AndesProgressIndicatorStyleDefaults.isEqual(other.variant, 0)) {
                // A variant that isEqual treats as 0 counts as unset and keeps this style's
                // variant; any other variant from other wins.
                variant
            } else other.variant,
            iconStyle.merge(other.iconStyle)
        )
    }

    /**
     * Compares the four parts, with variant going through
     * AndesProgressIndicatorStyleDefaults.isEqual rather than ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesProgressIndicatorCircularStyle) return false

        if (color != other.color) return false
        if (size != other.size) return false
        if (!AndesProgressIndicatorStyleDefaults.isEqual(variant, other.variant)) return false
        if (iconStyle != other.iconStyle) return false
        return true
    }

    /**
     * Combines the same four parts that equals() checks, adding variant as its raw Int.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + variant
        result = 31 * result + iconStyle.hashCode()
        return result
    }

    /**
     * DEFAULT is a getter rather than a stored value, so it reads Default on each call and does
     * not depend on the order in which the two are initialized.
     */
    companion object {

        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesProgressIndicatorCircularStyle get() = Default

        /**
         * Passes every color and dimension unset through the flat constructor, with the default
         * variant and an empty icon style.
         */
        val Default = AndesProgressIndicatorCircularStyle(
            Color.Unspecified,
            Color.Unspecified,
            Dp.Unspecified,
            Dp.Unspecified,
            Dp.Unspecified,
            Dp.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            AndesProgressIndicatorStyleDefaults.defaultVariant,
            AndesIconStyle.Empty
        )

        @Composable
        internal fun default() = AndesProgressIndicatorCircularStyle(
            color = AndesProgressIndicatorCircularColor.accent(),
            size = AndesProgressIndicatorCircularSize.small(),
            variant = AndesProgressIndicatorStyleDefaults.defaultVariant
        )
    }
}
