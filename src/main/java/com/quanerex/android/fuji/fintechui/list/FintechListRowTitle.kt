/*
 * Builds the title of a fintech list row as either a formatted amount or plain text. The four
 * amount factories map their arguments one to one onto an Amount2 variant (Crypto2, CustomCrypto,
 * CustomMoney or Money) and wrap it in Amount, the only subclass. text instead returns a
 * FintechListRowTitle2 and never goes through Amount. The factories hold no state, and being
 * @Composable they can only be called from a composition.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.moneyamount.AmountDisplayMode
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.fuji.fintechui.utils.amount.CustomCurrencyInfo

/**
 * Each factory fixes the amount size to AndesMoneyAmountSize.DEFAULT, so callers cannot pick an
 * amount size.
 */
sealed class FintechListRowTitle {

    /**
     * Holds the chosen Amount2 variant; every amount factory below returns one, so callers reach
     * the amount data through amountType.
     */
    data class Amount(
        val amountType: com.quanerex.android.fuji.fintechui.utils.amount.Amount2,
    ) : FintechListRowTitle()

    companion object {
        /**
         * Takes the amount as one string with a CurrencyInfo and offers no display mode, masking,
         * suffix or decimal switches. Sign defaults to none, hierarchy to DEFAULT, color to
         * primary and strikethrough to off.
         */
        @Composable
        @JvmOverloads
        fun crypto(
            amount: String,
            currency: CurrencyInfo,
            sign: MoneyAmountSign = MoneyAmountSign.none(),
            hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
            color: AndesMoneyAmountColor = AndesMoneyAmountColor.primary(),
            isStrikethrough: Boolean = false,
        ): FintechListRowTitle = Amount(
            com.quanerex.android.fuji.fintechui.utils.amount.Amount2.Crypto2(
                amount = amount,
                currencyInfo = currency,
                sign = sign,
                hierarchy = hierarchy,
                color = color,
                isStrikethrough = isStrikethrough,
                size = AndesMoneyAmountSize.DEFAULT,
            ),
        )

        /**
         * Uses the same defaults as crypto, but the amount arrives already split into integer and
         * decimal strings and the currency is a CustomCurrencyInfo, so the caller decides the
         * split, for example integer "0" and decimal "0015".
         */
        @Composable
        @JvmOverloads
        fun customCrypto(
            integer: String,
            decimal: String,
            currencyInfo: CustomCurrencyInfo,
            sign: MoneyAmountSign = MoneyAmountSign.none(),
            hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
            color: AndesMoneyAmountColor = AndesMoneyAmountColor.primary(),
            isStrikethrough: Boolean = false,
        ): FintechListRowTitle = Amount(
            com.quanerex.android.fuji.fintechui.utils.amount.Amount2.CustomCrypto(
                integer = integer,
                decimal = decimal,
                sign = sign,
                currencyInfo = currencyInfo,
                size = AndesMoneyAmountSize.DEFAULT,
                hierarchy = hierarchy,
                color = color,
                isStrikethrough = isStrikethrough,
            ),
        )

        /**
         * Color comes before hierarchy here, the reverse of money, and there are no country
         * separators, so a positional call such as customMoney("10", "00", info, sign,
         * primaryColor, hierarchy) does not match money's slots. Decimals show by default,
         * including zero decimals; masking is off and no suffix is set.
         */
        @Composable
        @JvmOverloads
        fun customMoney(
            integer: String,
            decimal: String,
            currencyInfo: CustomCurrencyInfo,
            sign: MoneyAmountSign = MoneyAmountSign.none(),
            color: AndesMoneyAmountColor = AndesMoneyAmountColor.primary(),
            hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
            displayMode: AmountDisplayMode = AmountDisplayMode.INTEGERS_AS_FULL,
            isStrikethrough: Boolean = false,
            suffix: String? = null,
            suffixAccessibilityText: String? = null,
            showZerosDecimal: Boolean = true,
            showDecimals: Boolean = true,
            masked: Boolean = false,
        ): FintechListRowTitle = Amount(
            com.quanerex.android.fuji.fintechui.utils.amount.Amount2.CustomMoney(
                integer = integer,
                decimal = decimal,
                sign = sign,
                color = color,
                hierarchy = hierarchy,
                amountDisplayMode = displayMode,
                isStrikethrough = isStrikethrough,
                suffix = suffix,
                suffixAccessibilityText = suffixAccessibilityText,
                showZerosDecimal = showZerosDecimal,
                showDecimals = showDecimals,
                masked = masked,
                currencyInfo = currencyInfo,
                size = AndesMoneyAmountSize.DEFAULT,
            ),
        )

        /**
         * Takes the whole amount as one string together with CountrySeparators, which only this
         * factory passes on. The order after country is sign, hierarchy, displayMode, color,
         * isStrikethrough and masked, then the suffix fields, and positional callers must follow
         * it.
         */
        @Composable
        @JvmOverloads
        fun money(
            amount: String,
            currency: CurrencyInfo,
            country: CountrySeparators,
            sign: MoneyAmountSign = MoneyAmountSign.none(),
            hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
            displayMode: AmountDisplayMode = AmountDisplayMode.INTEGERS_AS_FULL,
            color: AndesMoneyAmountColor = AndesMoneyAmountColor.primary(),
            isStrikethrough: Boolean = false,
            masked: Boolean = false,
            suffix: String? = null,
            suffixAccessibilityText: String? = null,
            showZerosDecimal: Boolean = true,
            showDecimals: Boolean = true,
        ): FintechListRowTitle = Amount(
            com.quanerex.android.fuji.fintechui.utils.amount.Amount2.Money(
                amount = amount,
                currencyInfo = currency,
                countrySeparators = country,
                sign = sign,
                hierarchy = hierarchy,
                amountDisplayMode = displayMode,
                color = color,
                isStrikethrough = isStrikethrough,
                masked = masked,
                suffix = suffix,
                suffixAccessibilityText = suffixAccessibilityText,
                showZerosDecimal = showZerosDecimal,
                showDecimals = showDecimals,
                size = AndesMoneyAmountSize.DEFAULT,
            ),
        )

        /**
         * Returns FintechListRowTitle2, built positionally as Content2(text, hierarchy,
         * lineLimit). The default lineLimit of Int.MAX_VALUE sets no practical cap on lines, and
         * the hierarchy defaults to loud.
         */
        @Composable
        @JvmOverloads
        fun text(
            text: String,
            hierarchy: FintechListRowTitleHierarchy = FintechListRowTitleHierarchy.loud(),
            lineLimit: Int = Int.MAX_VALUE,
        ): FintechListRowTitle2 = FintechListRowTitle2.Content2(text, hierarchy, lineLimit)
    }
}
