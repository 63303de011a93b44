/*
 * Holds per-instance overrides for an AndesHelper and folds them onto a base style through map,
 * which takes each field from the other style unless that field holds its unset marker. The
 * markers are the defaultColor sentinel, Size Default, the UNSPECIFIED hierarchy and NaN-valued
 * Dp. isFilled has no marker and always comes from the other style. The companion default builds
 * an informative, CHILD base, and equals and hashCode cover the same five fields.
 */
package com.quanerex.android.andes.components.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.badge.AndesBadgeIconStyle
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Defines the style parameters for the [AndesHelper] component.
 *
 * The parameters defined here are the delta (not the actual visual property) for the AndesHelper style
 * variant, which is derived from their own style profile + the current hierarchy.
 */
class AndesHelperStyle(
    val color: AndesHelperColor = AndesHelperColor.defaultColor,
    val size: AndesHelperSize = AndesHelperSize.Default,
    val variant: AndesHelperHierarchy = AndesHelperHierarchy.UNSPECIFIED,
    val isFilled: Boolean = true,
    val badgeIconStyle: AndesBadgeIconStyle = AndesBadgeIconStyle.DEFAULT
) : Mapper<AndesHelperStyle> {

    /**
     * Builds a style that only overrides the badge icon style, the spacing and the top padding.
     */
    constructor(
        badgeIconStyle: AndesBadgeIconStyle = AndesBadgeIconStyle.DEFAULT,
        spacing: Dp = Dp.Unspecified,
        topPadding: Dp = Dp.Unspecified,
        isFilled: Boolean = true
    ) : this(
        size = AndesHelperSize(spacing = spacing, topPadding = topPadding),
        variant = AndesHelperHierarchy.UNSPECIFIED,
        isFilled = isFilled,
        badgeIconStyle = badgeIconStyle
    )

    companion object {
        @Composable
        internal fun default(): AndesHelperStyle {
            val colorStyle = AndesHelperColor.informative()
            val sizeStyle = AndesHelperSize.default()
            val variant = AndesHelperHierarchy.CHILD

            return AndesHelperStyle(
                color = colorStyle,
                size = sizeStyle,
                variant = variant,
                isFilled = true
            )
        }
    }

    /**
     * Returns a copy of this style where every value specified in [other] takes precedence.
     */
    override fun map(other: Mapper<AndesHelperStyle>): AndesHelperStyle {
        // Throws ClassCastException if another Mapper implementation is passed, since every field
        // read below needs AndesHelperStyle.
        other as AndesHelperStyle
        // The whole base color is kept while the override still holds the defaultColor sentinel;
        // otherwise text color and badge colors are combined separately.
        val finalColor = if (other.color != AndesHelperColor.defaultColor) {
            val color =
                if (other.color.color == Color.Unspecified) {
                    // Color.Unspecified in the override means no text color was set, so the base
                    // one stays.
                    this.color.color
                } else {
                    other.color.color
                }
            // The base badge color is the receiver and the override is the argument of merge.
            val badge = this.color.badgeColor.merge(other.color.badgeColor)
            AndesHelperColor(
                color = color,
                badgeColor = badge
            )
        } else {
            color
        }

        // Dp.Unspecified carries a NaN value, so isNaN detects unset spacing or padding; base
        // spacing 8.dp with override Dp.Unspecified yields 8.dp.
        val finalSize =
            if (other.size == AndesHelperSize.Default) {
                size
            } else {
                AndesHelperSize(
                    textStyleDefault = size.textStyleDefault.merge(other.size.textStyleDefault),
                    textStyleLoud = size.textStyleLoud.merge(other.size.textStyleLoud),
                    spacing = if (other.size.spacing.value.isNaN()) size.spacing else other.size.spacing,
                    topPadding = if (other.size.topPadding.value.isNaN()) size.topPadding else other.size.topPadding
                )
            }
        // UNSPECIFIED is the only variant that leaves the base hierarchy in place.
        val finalVariant = if (other.variant != AndesHelperHierarchy.UNSPECIFIED) {
            other.variant
        } else {
            variant
        }

        // Badge icon styles are folded with their own map, base first.
        val badgeIconStyle = this.badgeIconStyle.map(other.badgeIconStyle)

        // isFilled is copied from the override unconditionally, so an override's default true
        // replaces a base false.
        return AndesHelperStyle(
            color = finalColor,
            size = finalSize,
            variant = finalVariant,
            isFilled = other.isFilled,
            badgeIconStyle = badgeIconStyle
        )
    }

    /**
     * Replaces color, hierarchy and fill while keeping this style's size and badge icon style.
     */
    fun withColor(color: AndesHelperColor, variant: AndesHelperHierarchy, isFilled: Boolean) =
        AndesHelperStyle(color, size, variant, isFilled, badgeIconStyle)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesHelperStyle) return false
        if (color != other.color) return false
        if (size != other.size) return false
        if (isFilled != other.isFilled) return false
        if (variant != other.variant) return false
        if (badgeIconStyle != other.badgeIconStyle) return false
        return true
    }

    /**
     * Mixes the same fields equals compares, so equal styles get equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + isFilled.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + badgeIconStyle.hashCode()
        return result
    }
}
