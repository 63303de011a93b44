/*
 * Bundles a money amount's measurements and text styles (size) with its sign, colors and inversion
 * flag (type) into one value. Callers build it from the two parts or from flat arguments, and
 * layer one style over another with merge. In a merge the text styles combine through
 * TextStyle.merge, while each Dp or color is taken from the argument unless it is unspecified.
 * DEFAULT supplies a full base style to merge partial overrides onto.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.theme.colors.AndesExtendedColorTokens
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

/**
 * Set of all the properties combined to draw the component's size and type.
 */
public class AndesMoneyAmountStyle(
    public val size: AndesMoneyAmountSize2,
    public val type: AndesMoneyAmountType
) {

    /**
     * Flat form of the constructor. Every argument defaults to its unspecified value
     * (Dp.Unspecified, Color.Unspecified, TextStyle.Default, an empty sign, not inverted), so a
     * style built with only a few arguments can be merged over a full one without clearing the
     * rest.
     */
    public constructor(
        textStyle: TextStyle = TextStyle.Default,
        superScriptStyle: TextStyle = TextStyle.Default,
        suffixStyle: TextStyle = TextStyle.Default,
        spacing: Dp = Dp.Unspecified,
        topOffset: Dp = Dp.Unspecified,
        bottomOffset: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        minHeight: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        sign: String = "",
        foregroundColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        inverted: Boolean = false
    ) : this(
        size = AndesMoneyAmountSize2(
            textStyle,
            superScriptStyle,
            suffixStyle,
            spacing,
            topOffset,
            bottomOffset,
            startPadding,
            endPadding,
            minHeight,
            cornerRadius
        ),
        type = AndesMoneyAmountType(
            sign,
            foregroundColor,
            backgroundColor,
            inverted
        )
    )

    /**
     * Two styles are equal when both their size and their type compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMoneyAmountStyle) return false
        if (size != other.size) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Combines the two parts as size hash times 31 plus type hash, using the same fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var hash = size.hashCode() * 31
        hash += type.hashCode()
        return hash
    }

    /**
     * Returns a new style and leaves both inputs unchanged. Dp.Unspecified is stored as NaN, so
     * the isNaN checks keep this style's value when the argument leaves a dimension unset. For
     * example, a spacing of 4.dp merged with an unspecified spacing stays 4.dp, but merged with
     * 8.dp it becomes 8.dp. Sign and inverted are always taken from the argument, so merging
     * replaces them even when the argument only used the defaults.
     */
    public fun merge(other: AndesMoneyAmountStyle): AndesMoneyAmountStyle {
        return AndesMoneyAmountStyle(
            size = AndesMoneyAmountSize2(
                textStyle = size.textStyle.merge(other.size.textStyle),
                superScriptStyle = size.superScriptStyle.merge(other.size.superScriptStyle),
                suffixStyle = size.suffixStyle.merge(other.size.suffixStyle),
                spacing = if (other.size.spacing.value.isNaN()) size.spacing else other.size.spacing,
                topOffset = if (other.size.topOffset.value.isNaN()) size.topOffset else other.size.topOffset,
                bottomOffset = if (other.size.bottomOffset.value.isNaN()) size.bottomOffset else other.size.bottomOffset,
                startPadding = if (other.size.startPadding.value.isNaN()) size.startPadding else other.size.startPadding,
                endPadding = if (other.size.endPadding.value.isNaN()) size.endPadding else other.size.endPadding,
                minHeight = if (other.size.minHeight.value.isNaN()) size.minHeight else other.size.minHeight,
                cornerRadius = if (other.size.cornerRadius.value.isNaN()) size.cornerRadius else other.size.cornerRadius
            ),
            type = AndesMoneyAmountType(
                sign = other.type.sign,
                foregroundColor = if (other.type.foregroundColor != Color.Unspecified) other.type.foregroundColor else type.foregroundColor,
                backgroundColor = if (other.type.backgroundColor != Color.Unspecified) other.type.backgroundColor else type.backgroundColor,
                inverted = other.type.inverted
            )
        )
    }

    /**
     * DEFAULT fills in every dimension and both colors, so merging a partial style over it gives
     * concrete values for each field except the ones the partial style sets.
     */
    public companion object {
        public val DEFAULT: AndesMoneyAmountStyle =
            AndesMoneyAmountStyle(
                textStyle = TypographyStyles.bodyMedium.copy(lineHeight = 20.sp),
                superScriptStyle = TypographyStyles.bodyMedium.copy(
                    fontSize = 10.sp,
                    lineHeight = 10.5.sp
                ),
                suffixStyle = TypographyStyles.bodyMedium.copy(
                    color = Color(AndesExtendedColorTokens.colorToken9.toULong()),
                    lineHeight = 12.5.sp,
                    fontSize = 10.sp
                ),
                spacing = 4.dp,
                topOffset = 3.dp,
                bottomOffset = 1.dp,
                startPadding = 4.dp,
                endPadding = 1.dp,
                minHeight = 13.dp,
                cornerRadius = 4.dp,
                sign = "",
                foregroundColor = Color(AndesExtendedColorTokens.colorToken23.toULong()),
                backgroundColor = Color(AndesExtendedColorTokens.colorToken9.toULong()),
                inverted = false
            )
    }
}
