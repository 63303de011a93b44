/*
 * Bundles header colors and sizes into one style and merges two styles so that the second
 * overrides only the values it sets. Callers pass whole AndesHeaderColor and AndesHeaderSize
 * objects, or loose values through the secondary constructor. map layers another style on top,
 * letting Color.Unspecified and NaN-valued Dp fields fall through to this style's values. equals
 * and hashCode compare both parts by value.
 */
package com.quanerex.android.andes.components.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Header style containing all customizable properties of the header.
 */
class AndesHeaderStyle(
    val color: AndesHeaderColor = AndesHeaderColor.DEFAULT,
    val size: AndesHeaderSize = AndesHeaderSize.DEFAULT
) : Mapper<AndesHeaderStyle> {

    /**
     * Only the title, title-on-fill and icon colors and the size fields can be passed here.
     * Background colors, button colors and text row styles take whatever defaults the
     * AndesHeaderColor and AndesHeaderSize constructors give.
     */
    constructor(
        titleColor: Color = Color.Unspecified,
        titleOnFillColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        gapSmall: Dp = Dp.Unspecified,
        gapMedium: Dp = Dp.Unspecified,
        gapLarge: Dp = Dp.Unspecified
    ) : this(
        AndesHeaderColor(
            titleColor = titleColor,
            titleOnFillColor = titleOnFillColor,
            iconColor = iconColor
        ),
        AndesHeaderSize(
            iconSize = iconSize,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            gapSmall = gapSmall,
            gapMedium = gapMedium,
            gapLarge = gapLarge
        )
    )

    /**
     * Throws ClassCastException when other is some other Mapper implementation. This style is the
     * base and other is the override.
     */
    override fun map(other: Mapper<AndesHeaderStyle>): AndesHeaderStyle = (other as AndesHeaderStyle).let { otherStyle ->
        val baseColor = color
        val otherColor = otherStyle.color
        // Unspecified colors of the other style fall back to this style's colors
        val backgroundColor = if (otherColor.backgroundColor == Color.Unspecified) {
            baseColor.backgroundColor
        } else {
            otherColor.backgroundColor
        }
        val backgroundOnFillColor = if (otherColor.backgroundOnFillColor == Color.Unspecified) {
            baseColor.backgroundOnFillColor
        } else {
            otherColor.backgroundOnFillColor
        }
        val titleColor = if (otherColor.titleColor == Color.Unspecified) {
            baseColor.titleColor
        } else {
            otherColor.titleColor
        }
        val titleOnFillColor = if (otherColor.titleOnFillColor == Color.Unspecified) {
            baseColor.titleOnFillColor
        } else {
            otherColor.titleOnFillColor
        }
        // This follows the same fallback rule as the colors above, with the test written the other
        // way round: a red icon color in other wins, while an unspecified one keeps this style's
        // icon color.
        val iconColor = if (otherColor.iconColor != Color.Unspecified) {
            otherColor.iconColor
        } else {
            baseColor.iconColor
        }
        // Button and icon-button colors go through their own merge, with this style's colors as
        // receiver and the other style's colors as argument.
        val buttonBackgroundDefault = baseColor.buttonBackgroundDefault
            .merge(otherColor.buttonBackgroundDefault)
        val buttonBackgroundOnFill = baseColor.buttonBackgroundOnFill
            .merge(otherColor.buttonBackgroundOnFill)
        val iconButtonColorDefault = baseColor.iconButtonColorDefault
            .merge(otherColor.iconButtonColorDefault)
        val iconButtonColorOnFill = baseColor.iconButtonColorOnFill
            .merge(otherColor.iconButtonColorOnFill)
        var mergedSize = size
        val otherSize = otherStyle.size
        // When the other size equals DEFAULT, this style's size is kept whole and no field is
        // compared.
        if (otherSize != AndesHeaderSize.DEFAULT) {
            // Unspecified (NaN) dimensions of the other style fall back to this style's dimensions
            val iconSize2 =
                if (otherSize.iconSize.value.isNaN()) mergedSize.iconSize else otherSize.iconSize
            // Text row styles are combined through their own merge instead of the NaN test.
            val textFirstRowStyle2 = mergedSize.textFirstRowStyle.merge(otherSize.textFirstRowStyle)
            val textSecondRowStyle2 = mergedSize.textSecondRowStyle.merge(otherSize.textSecondRowStyle)

            // Dp.Unspecified is backed by Float.NaN, so isNaN detects it: if other's paddingStart
            // is Dp.Unspecified, this style's 16.dp is kept, while an 8.dp in other replaces it.
            val paddingStart =
                if (otherSize.paddingStart.value.isNaN()) mergedSize.paddingStart else otherSize.paddingStart

            val paddingEnd =
                if (otherSize.paddingEnd.value.isNaN()) mergedSize.paddingEnd else otherSize.paddingEnd

            val paddingTop =
                if (otherSize.paddingTop.value.isNaN()) mergedSize.paddingTop else otherSize.paddingTop

            val paddingBottom =
                if (otherSize.paddingBottom.value.isNaN()) mergedSize.paddingBottom else otherSize.paddingBottom

            val gapSmall =
                if (otherSize.gapSmall.value.isNaN()) mergedSize.gapSmall else otherSize.gapSmall

            val gapMedium =
                if (otherSize.gapMedium.value.isNaN()) mergedSize.gapMedium else otherSize.gapMedium

            val gapLarge =
                if (otherSize.gapLarge.value.isNaN()) mergedSize.gapLarge else otherSize.gapLarge

            mergedSize = AndesHeaderSize(iconSize = iconSize2,
                textFirstRowStyle = textFirstRowStyle2,
                textSecondRowStyle = textSecondRowStyle2,
                paddingStart = paddingStart,
                paddingEnd = paddingEnd,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                gapSmall = gapSmall,
                gapMedium = gapMedium,
                gapLarge = gapLarge
            )
        }
        // The color object is always rebuilt from the merged values, even when the other style's
        // colors were all unspecified.
        AndesHeaderStyle(
            AndesHeaderColor(
                backgroundColor = backgroundColor,
                backgroundOnFillColor = backgroundOnFillColor,
                titleColor = titleColor,
                titleOnFillColor = titleOnFillColor,

                iconColor = iconColor,
                buttonBackgroundDefault = buttonBackgroundDefault,
                buttonBackgroundOnFill = buttonBackgroundOnFill,
                iconButtonColorDefault = iconButtonColorDefault,
                iconButtonColorOnFill = iconButtonColorOnFill
            ),
            mergedSize
        )
    }

    /**
     * Two styles built from equal color and size objects count as equal even if they are separate
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesHeaderStyle) return false

        return color == other.color &&
            size == other.size
    }

    /**
     * Uses the same two fields as equals, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    /**
     * DEFAULT is built without composition from constructor defaults. default() must run inside a
     * composition because it calls the Composable color and size factories.
     */
    companion object {

        /**
         * Style with all values left to their defaults.
         */
        internal val DEFAULT = AndesHeaderStyle()

        /**
         * Returns a [AndesHeaderStyle] with the default values.
         */
        @Composable
        internal fun default(): AndesHeaderStyle =
            AndesHeaderStyle(color = AndesHeaderColor.default(), size = AndesHeaderSize.default())
    }
}
