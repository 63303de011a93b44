package com.quanerex.android.andes.components.amountfield

/**
 * Enum class used to configure the [AndesAmountField] currency to be used.
 *
 * @constructor Creates an instance of [CurrencyType]
 * @param value Integer value for the type
 */
@Suppress("UseSealedClasses")
@JvmInline
value class CurrencyType private constructor(val value: Int) {
    /**
     * Maps the wrapped number to a name. Any value outside 0..3, including unspecified's 4, prints
     * "Unspecified".
     */
    override fun toString(): String {
        return when (value) {
            0 -> "Currency"
            1 -> "Iso"
            2 -> "IsoCurrency"
            3 -> "Crypto"
            else -> "Unspecified"
        }
    }

    /**
     * The constructor is private, so these constants are the only instances. Equality compares
     * value.
     */
    companion object {
        val currency = CurrencyType(0)
        val iso = CurrencyType(1)
        val isoCurrency = CurrencyType(2)
        val crypto = CurrencyType(3)
        val unspecified = CurrencyType(4)
    }
}
