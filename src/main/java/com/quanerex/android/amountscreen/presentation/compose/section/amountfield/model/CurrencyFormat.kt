package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

/**
 * Currency format for Amount Field Compose
 * This adds more style to the amount field numbers
 */
class CurrencyFormat private constructor(
    private val format: Int
) {

    override fun equals(other: Any?): Boolean {
        return other is CurrencyFormat && format == other.format
    }

    override fun hashCode(): Int {
        return format.hashCode()
    }

    override fun toString(): String {
        return nameOf(format)
    }

    companion object {

        val Currency = 0

        val Iso = 1

        val IsoCurrency = 2

        val Crypto = 3

        val Unspecified = 4

        fun isSameFormat(
            style1: Int,
            style2: Int
        ): Boolean {
            return style1 == style2
        }

        /**
         * Gets a string representation of a [CurrencyFormat].
         *
         * @param style An amount format.
         * @return the name of the format.
         */
        fun nameOf(style: Int): String {
            return when {
                isSameFormat(style, Currency) -> "Currency"
                isSameFormat(style, Iso) -> "Iso"
                isSameFormat(style, IsoCurrency) -> "IsoCurrency"
                isSameFormat(style, Crypto) -> "Crypto"
                else -> "Unspecified"
            }
        }
    }
}
