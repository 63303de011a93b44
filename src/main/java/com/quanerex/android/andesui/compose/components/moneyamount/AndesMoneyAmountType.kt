/*
 * Holds the sign text, colours and inverted flag of a money amount, with value equality and a set
 * of preset types. The presets other than DEFAULT read AndesTheme colours, so they are @Composable
 * and can only be called during composition.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.theme.AndesTheme

/**
 * Set of all the properties combined to draw the component's type.
 */
public class AndesMoneyAmountType(
    public val sign: String,
    public val foregroundColor: Color,
    public val backgroundColor: Color,
    public val inverted: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMoneyAmountType) return false
        if (sign != other.sign) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return inverted == other.inverted
    }

    /**
     * Folds the four fields in the same order equals checks them, using the multiply-by-31 scheme;
     * 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
     */
    override fun hashCode(): Int {
        var hash = sign.hashCode() * 31
        hash = (hash + foregroundColor.hashCode()) * 31
        hash = (hash + backgroundColor.hashCode()) * 31
        hash += (if (inverted) 1231 else 1237)
        return hash
    }

    public companion object {
        /**
         * Both colours are Unspecified, so merging a style that carries this type keeps the
         * receiver's colours. The composable presets below differ only in sign, except previous,
         * which uses colorToken12 for both colours and sets inverted.
         */
        internal val DEFAULT: AndesMoneyAmountType = AndesMoneyAmountType("", Color.Unspecified, Color.Unspecified, false)
        @Composable
        public fun negative(): AndesMoneyAmountType = AndesMoneyAmountType("-", AndesTheme.colors.colorToken11, AndesTheme.colors.colorToken12, false)
        @Composable
        public fun positive(): AndesMoneyAmountType = AndesMoneyAmountType("+", AndesTheme.colors.colorToken11, AndesTheme.colors.colorToken12, false)
        @Composable
        public fun neutral(): AndesMoneyAmountType = AndesMoneyAmountType("", AndesTheme.colors.colorToken11, AndesTheme.colors.colorToken12, false)
        @Composable
        public fun previous(): AndesMoneyAmountType = AndesMoneyAmountType("", AndesTheme.colors.colorToken12, AndesTheme.colors.colorToken12, true)
    }
}
