/*
 * Models an amount to display as one of four immutable variants. Money and Crypto carry a single
 * amount string with a Currency, while CustomMoney and CustomCrypto carry integer and decimal
 * parts already split, along with a CurrencyInfo. The base class exposes the sign, hierarchy,
 * color and strikethrough that all variants share. Its abstract copy lets callers restyle any
 * variant without knowing which one it is. Each variant forwards that copy to its own generated
 * data-class copy, so every other field carries over unchanged.
 */
package com.quanerex.android.fuji.fintechui.utils.amount

import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.moneyamount.CurrencyDisplayMode
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign

sealed class Amount2 {

    /**
     * These four values are declared here so the base copy can use them as default arguments. Size
     * is not declared here, so copy must take it explicitly.
     */
    abstract val sign: MoneyAmountSign
    abstract val hierarchy: MoneyAmountHierarchy
    abstract val color: AndesMoneyAmountColor
    abstract val strikethrough: Boolean

    // Only the size is required; the other values default to the current ones.
    internal abstract fun copy(
        size: AndesMoneyAmountSize,
        hierarchy: MoneyAmountHierarchy = this.hierarchy,
        color: AndesMoneyAmountColor = this.color,
        sign: MoneyAmountSign = this.sign,
        strikethrough: Boolean = this.strikethrough
    ): Amount2

    /**
     * The empty companion gives Amount2.Companion as a receiver for extension functions.
     */
    companion object

    /**
     * Money keeps the amount as one unsplit string plus the country's separators, with extra
     * display options (mask, suffix, decimal flags) that Crypto lacks.
     */
    data class Money(
        val amount: String,
        val currency: Currency,
        val country: CountrySeparators,
        override val sign: MoneyAmountSign,
        override val hierarchy: MoneyAmountHierarchy,
        val format: CurrencyDisplayMode,
        override val color: AndesMoneyAmountColor,
        val masked: Boolean,
        override val strikethrough: Boolean,
        val suffix: String?,
        val suffixAccessbilityText: String?,
        val showZerosDecimal: Boolean,
        val showDecimals: Boolean,
        val size: AndesMoneyAmountSize
    ) : Amount2() {

        /**
         * Overrides cannot restate defaults, so callers going through Amount2 get the base
         * defaults. Named arguments such as amount exist only on the generated data-class copy, so
         * this call resolves there instead of recursing. For example, money.copy(size = s) returns
         * a Money equal to money except for its size.
         */
        override fun copy(
            size: AndesMoneyAmountSize,
            hierarchy: MoneyAmountHierarchy,
            color: AndesMoneyAmountColor,
            sign: MoneyAmountSign,
            strikethrough: Boolean
        ): Amount2 = this.copy(
            amount = amount,
            currency = currency,
            country = country,
            sign = sign,
            hierarchy = hierarchy,
            format = format,
            color = color,
            masked = masked,
            strikethrough = strikethrough,
            suffix = suffix,
            suffixAccessbilityText = suffixAccessbilityText,
            showZerosDecimal = showZerosDecimal,
            showDecimals = showDecimals,
            size = size
        )
    }

    /**
     * Crypto holds only the amount, Currency and size, plus the four shared styling values. It has
     * no format, mask or suffix.
     */
    data class Crypto(
        val amount: String,
        val currency: Currency,
        override val sign: MoneyAmountSign,
        override val hierarchy: MoneyAmountHierarchy,
        override val color: AndesMoneyAmountColor,
        override val strikethrough: Boolean,
        val size: AndesMoneyAmountSize
    ) : Amount2() {

        override fun copy(
            size: AndesMoneyAmountSize,
            hierarchy: MoneyAmountHierarchy,
            color: AndesMoneyAmountColor,
            sign: MoneyAmountSign,
            strikethrough: Boolean
        ): Amount2 = this.copy(
            amount = amount,
            currency = currency,
            sign = sign,
            hierarchy = hierarchy,
            color = color,
            strikethrough = strikethrough,
            size = size
        )
    }

    /**
     * CustomMoney takes integer and decimal as separate strings, and its formatting comes from
     * currencyInfo rather than from country separators.
     */
    data class CustomMoney(
        val integer: String,
        val decimal: String,
        override val sign: MoneyAmountSign,
        override val color: AndesMoneyAmountColor,
        override val hierarchy: MoneyAmountHierarchy,
        val format: CurrencyDisplayMode,
        override val strikethrough: Boolean,
        val suffix: String?,
        val suffixAccessibilityText: String?,
        val showZerosDecimal: Boolean,
        val showDecimals: Boolean,
        val masked: Boolean,
        val currencyInfo: CurrencyInfo,
        val size: AndesMoneyAmountSize
    ) : Amount2() {

        /**
         * Through this path only size and the four shared styling values can change. Mask, suffix
         * and the decimal flags always carry over.
         */
        override fun copy(
            size: AndesMoneyAmountSize,
            hierarchy: MoneyAmountHierarchy,
            color: AndesMoneyAmountColor,
            sign: MoneyAmountSign,
            strikethrough: Boolean
        ): Amount2 = this.copy(
            integer = integer,
            decimal = decimal,
            sign = sign,
            color = color,
            hierarchy = hierarchy,
            format = format,
            strikethrough = strikethrough,
            suffix = suffix,
            suffixAccessibilityText = suffixAccessibilityText,
            showZerosDecimal = showZerosDecimal,
            showDecimals = showDecimals,
            masked = masked,
            currencyInfo = currencyInfo,
            size = size
        )
    }

    /**
     * CustomCrypto pairs split integer and decimal strings with a CurrencyInfo, like CustomMoney,
     * but has no format, mask or suffix options.
     */
    data class CustomCrypto(
        val integer: String,
        val decimal: String,
        override val sign: MoneyAmountSign,
        val currencyInfo: CurrencyInfo,
        val size: AndesMoneyAmountSize,
        override val hierarchy: MoneyAmountHierarchy,
        override val color: AndesMoneyAmountColor,
        override val strikethrough: Boolean
    ) : Amount2() {

        override fun copy(
            size: AndesMoneyAmountSize,
            hierarchy: MoneyAmountHierarchy,
            color: AndesMoneyAmountColor,
            sign: MoneyAmountSign,
            strikethrough: Boolean
        ): Amount2 = this.copy(
            integer = integer,
            decimal = decimal,
            sign = sign,
            currencyInfo = currencyInfo,
            size = size,
            hierarchy = hierarchy,
            color = color,
            strikethrough = strikethrough
        )
    }
}
