/*
 * Holds the three colors used to draw a money amount: the main text, the currency symbol and the
 * decimals, each defaulting to Color.Unspecified. fillUnspecified layers one instance over
 * another, field by field, so callers can override only some colors. The companion presets read
 * AndesTheme colors, so they can only be called from composition, while DEFAULT and Default both
 * return the single Unspecified instance.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Color.Unspecified in a field means "not set" and is what fillUnspecified replaces with the
 * receiver's value.
 */
data class AndesMoneyAmountColor(
    val textColor: Color = Color.Unspecified,
    val symbolColor: Color = Color.Unspecified,
    val decimalColor: Color = Color.Unspecified,
) {
    /**
     *  Returns the colors of [other], taking each color that [other] leaves unspecified from [this].
     */
    fun fillUnspecified(other: AndesMoneyAmountColor): AndesMoneyAmountColor {
        val nonSpecified = Color.Unspecified

        // The argument specifies nothing, so there is nothing to take from it
        if (other.textColor == nonSpecified &&
            other.symbolColor == nonSpecified &&
            other.decimalColor == nonSpecified
        ) {
            // Returning the receiver itself avoids an allocation; for example,
            // x.fillUnspecified(Unspecified) gives back x.
            return this
        }

        // We can't just return other nor this, so we have to allocate and do work
        return AndesMoneyAmountColor(
            textColor = if (other.textColor == nonSpecified) this.textColor else other.textColor,
            symbolColor = if (other.symbolColor == nonSpecified) this.symbolColor else other.symbolColor,
            decimalColor = if (other.decimalColor == nonSpecified) this.decimalColor else other.decimalColor
        )
    }

    companion object {
        /** The same as [Unspecified]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesMoneyAmountColor get() = Unspecified

        /** The same as [Unspecified]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesMoneyAmountColor get() = Unspecified

        /**
         * In primary, secondary, positive and negative, only the main text color differs; the
         * symbol uses the secondary text color and the decimals use the decimal text color.
         */
        @Composable
        fun primary(): AndesMoneyAmountColor {
            return AndesMoneyAmountColor(
                textColor = AndesTheme.colors.text.primary,
                symbolColor = AndesTheme.colors.text.secondary,
                decimalColor = AndesTheme.colors.text.decimal
            )
        }

        @Composable
        fun secondary(): AndesMoneyAmountColor {
            return AndesMoneyAmountColor(
                textColor = AndesTheme.colors.text.secondary,
                symbolColor = AndesTheme.colors.text.secondary,
                decimalColor = AndesTheme.colors.text.decimal
            )
        }

        @Composable
        fun positive(): AndesMoneyAmountColor {
            return AndesMoneyAmountColor(
                textColor = AndesTheme.colors.feedback.text.positive,
                symbolColor = AndesTheme.colors.text.secondary,
                decimalColor = AndesTheme.colors.text.decimal
            )
        }

        @Composable
        fun negative(): AndesMoneyAmountColor {
            return AndesMoneyAmountColor(
                textColor = AndesTheme.colors.feedback.text.negative,
                symbolColor = AndesTheme.colors.text.secondary,
                decimalColor = AndesTheme.colors.text.decimal
            )
        }

        /**
         * All three fields are unspecified, which is exactly the case fillUnspecified returns
         * early for.
         */
        val Unspecified: AndesMoneyAmountColor = AndesMoneyAmountColor()
    }
}
