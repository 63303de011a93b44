/*
 * Models what sits on the right of a fintech list row: plain text, a formatted amount, or an icon
 * that may be clickable. The case classes are internal, so other modules create them only through
 * the companion factories. Those factories are @Composable and so can only be called from
 * composable code. The four amount factories each wrap an Amount2 variant inside Amount, fix its
 * size to AndesMoneyAmountSize.DEFAULT and pass their other arguments through unchanged. Money and
 * custom money accept masking, suffixes and decimal options, while the crypto variants accept only
 * sign, hierarchy, color and strikethrough.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.moneyamount.AndesAmountDisplayMode
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.fuji.fintechui.utils.amount.Amount2
import com.quanerex.android.fuji.fintechui.utils.amount.CurrencyInfo

sealed class FintechListRowRightContent {

    internal data class Text(val text: String) : FintechListRowRightContent()

    /**
     * Holds whichever of the four Amount2 variants the factories build, so the row has one amount
     * case whether the value came from money, crypto or their custom forms.
     */
    internal data class Amount(val amountType: Amount2) : FintechListRowRightContent()

    /**
     * Only the vector is required; the accessibility text, click handler and tint all default to
     * null.
     */
    internal data class Icon(
        val icon: ImageVector,
        val accessibilityText: String? = null,
        val onClick: (() -> Unit)? = null,
        val color: Color? = null
    ) : FintechListRowRightContent()

    companion object {
        @Composable
        fun text(text: String): FintechListRowRightContent {
            return Text(
                text = text
            )
        }

        /**
         * Sign, hierarchy and color default to non-null values, yet each parameter also accepts
         * null, which is passed to Amount2.Money as given. For example, money("1500.50", currency,
         * country) yields no sign, the default hierarchy, the standard display mode and the
         * primary color. Decimals and zero decimals are shown, and there is no mask or suffix.
         */
        @Composable
        @JvmOverloads
        fun money(
            amount: String,
            currency: Currency,
            country: CountrySeparators,
            sign: MoneyAmountSign? = MoneyAmountSign.none(),
            hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
            displayMode: AndesAmountDisplayMode = AndesAmountDisplayMode.STANDARD,
            color: AndesMoneyAmountColor? = AndesMoneyAmountColor.primary(),
            strikethrough: Boolean = false,
            masked: Boolean = false,
            suffix: String? = null,
            suffixAccessibilityText: String? = null,
            showZerosDecimal: Boolean = true,
            showDecimals: Boolean = true
        ): FintechListRowRightContent {
            // Size is always AndesMoneyAmountSize.DEFAULT. None of the factories lets the caller
            // choose it, so every amount in a row renders at the same size.
            return Amount(
                Amount2.Money(
                    amount = amount,
                    currency = currency,
                    country = country,
                    sign = sign,
                    hierarchy = hierarchy,
                    displayMode = displayMode,
                    color = color,
                    strikethrough = strikethrough,
                    masked = masked,
                    suffix = suffix,
                    suffixAccessibilityText = suffixAccessibilityText,
                    showZerosDecimal = showZerosDecimal,
                    showDecimals = showDecimals,
                    size = AndesMoneyAmountSize.DEFAULT
                )
            )
        }

        /**
         * Takes no country separators, display mode, masking, suffix or decimal options, so
         * Amount2.Crypto2 receives only these arguments plus the fixed default size.
         */
        @Composable
        @JvmOverloads
        fun crypto(
            amount: String,
            currency: Currency,
            sign: MoneyAmountSign? = MoneyAmountSign.none(),
            hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
            color: AndesMoneyAmountColor? = AndesMoneyAmountColor.primary(),
            strikethrough: Boolean = false
        ): FintechListRowRightContent {
            return Amount(
                Amount2.Crypto2(
                    amount = amount,
                    currency = currency,
                    sign = sign,
                    hierarchy = hierarchy,
                    color = color,
                    strikethrough = strikethrough,
                    size = AndesMoneyAmountSize.DEFAULT
                )
            )
        }

        /**
         * Uses the same defaults as money, but the parameters come in a different order: color
         * comes before hierarchy, and masked comes last. Java callers using the generated
         * overloads must follow this order, not money's.
         */
        @Composable
        @JvmOverloads
        fun customMoney(
            integer: String,
            decimal: String,
            currencyInfo: CurrencyInfo,
            sign: MoneyAmountSign? = MoneyAmountSign.none(),
            color: AndesMoneyAmountColor? = AndesMoneyAmountColor.primary(),
            hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
            displayMode: AndesAmountDisplayMode = AndesAmountDisplayMode.STANDARD,
            strikethrough: Boolean = false,
            suffix: String? = null,
            suffixAccessibilityText: String? = null,
            showZerosDecimal: Boolean = true,
            showDecimals: Boolean = true,
            masked: Boolean = false
        ): FintechListRowRightContent {
            // Takes the integer and decimal parts as separate strings, with CurrencyInfo in place
            // of a single amount string, Currency and CountrySeparators.
            return Amount(
                Amount2.CustomMoney(
                    integer = integer,
                    decimal = decimal,
                    sign = sign,
                    color = color,
                    hierarchy = hierarchy,
                    displayMode = displayMode,
                    strikethrough = strikethrough,
                    masked = masked,
                    suffix = suffix,
                    suffixAccessibilityText = suffixAccessibilityText,
                    showZerosDecimal = showZerosDecimal,
                    showDecimals = showDecimals,
                    currencyInfo = currencyInfo,
                    size = AndesMoneyAmountSize.DEFAULT
                )
            )
        }

        /**
         * Works like crypto, but takes the integer and decimal parts as separate strings with
         * CurrencyInfo, in the same way customMoney does for money.
         */
        @Composable
        @JvmOverloads
        fun customCrypto(
            integer: String,
            decimal: String,
            currencyInfo: CurrencyInfo,
            sign: MoneyAmountSign? = MoneyAmountSign.none(),
            hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
            color: AndesMoneyAmountColor? = AndesMoneyAmountColor.primary(),
            strikethrough: Boolean = false
        ): FintechListRowRightContent {
            return Amount(
                Amount2.CustomCrypto(
                    integer = integer,
                    decimal = decimal,
                    sign = sign,
                    hierarchy = hierarchy,
                    currencyInfo = currencyInfo,
                    strikethrough = strikethrough,
                    color = color,
                    size = AndesMoneyAmountSize.DEFAULT
                )
            )
        }

        @Composable
        @JvmOverloads
        fun icon(
            icon: ImageVector,
            accessibilityText: String? = null,
            color: Color? = null,
            onClick: (() -> Unit)? = null
        ): FintechListRowRightContent {
            // Named arguments map this factory's parameter order onto the constructor's different
            // order, which is accessibilityText, onClick, color.
            return Icon(icon = icon, onClick = onClick, color = color, accessibilityText = accessibilityText)
        }
    }
}
