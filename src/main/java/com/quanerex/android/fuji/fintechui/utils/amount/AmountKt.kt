/*
 * Amount draws a money or crypto amount by choosing one of two design-system composables based on
 * which AmountData subtype it gets, and copies that subtype's fields into the call. Money and
 * CustomMoney render through AndesMoneyAmount, while Crypto and CustomCrypto render through
 * AndesMoneyAmountCrypto. The Custom variants pass the integer and decimal parts separately and
 * take their formatting from currencyInfo instead of a single amount plus currency. The modifier
 * is forwarded unchanged to whichever branch runs.
 */
package com.quanerex.android.fuji.fintechui.utils.amount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountCrypto

/**
 * Composable to display the amount component.
 * @param amount [AmountData] The amount data.
 * @param modifier [Modifier] Modifier to be applied to the layout.
 */
@Composable
fun Amount(amount: AmountData, modifier: Modifier = Modifier) {
    // There is one branch for each of the four shown subtypes, and an amount matching none of them
    // would emit nothing.
    when (amount) {
        is AmountData.Money -> {
            // The whole amount goes in with its currency and country, and the masking, suffix and
            // decimal-display options are forwarded as given.
            AndesMoneyAmount(
                amount = amount.amount,
                modifier = modifier,
                currency = amount.currency,
                country = amount.country,
                amountSign = amount.sign,
                size = amount.size,
                hierarchy = amount.hierarchy,
                type = amount.format,
                color = amount.color,
                masked = amount.masked,
                strikethrough = amount.strikethrough,
                suffix = amount.suffix,
                suffixAccessibilityText = amount.suffixAccessibilityText,
                showZerosDecimals = amount.showZerosDecimal,
                showDecimals = amount.showDecimals,
            )
        }

        is AmountData.CustomMoney -> {
            // Symbol, code, separators, fraction digits, group size, precision and symbol position
            // all come from currencyInfo. The display therefore follows that object rather than
            // any per-currency defaults of the component.
            AndesMoneyAmount(
                integer = amount.integer,
                decimal = amount.decimal,
                modifier = modifier,
                symbol = amount.currencyInfo.symbol,
                code = amount.currencyInfo.code,
                thousandsSeparator = amount.currencyInfo.decimalSeparator,
                centsSeparator = amount.currencyInfo.groupingSeparator,
                centsFormat = amount.currencyInfo.maximumFractionDigits,
                amountSign = amount.sign,
                size = amount.size,
                color = amount.color,
                hierarchy = amount.hierarchy,
                type = amount.format,
                showZerosDecimals = amount.showZerosDecimal,
                showDecimals = amount.showDecimals,
                width = amount.currencyInfo.groupSize,
                precision = amount.currencyInfo.precision,
                minimumFractionDigits = amount.currencyInfo.minimumFractionDigits,
                symbolPosition = amount.currencyInfo.symbolPosition,
                strikethrough = amount.strikethrough,
                suffix = amount.suffix,
                suffixAccessibilityText = amount.suffixAccessibilityText,
                masked = amount.masked,
            )
        }

        is AmountData.Crypto -> {
            // Only sign, size, hierarchy, color and strikethrough are forwarded, so masking,
            // suffix, format type and the decimal toggles on the data have no effect in this
            // branch.
            AndesMoneyAmountCrypto(
                amount = amount.amount,
                modifier = modifier,
                currency = amount.currency,
                amountSign = amount.sign,
                size = amount.size,
                hierarchy = amount.hierarchy,
                color = amount.color,
                strikethrough = amount.strikethrough,
            )
        }

        is AmountData.CustomCrypto -> {
            // As with CustomMoney, formatting comes from currencyInfo, with maximumFractionDigits
            // feeding centsFormat and groupSize feeding width. Masking, suffix and the decimal
            // toggles are still not passed here.
            AndesMoneyAmountCrypto(
                integer = amount.integer,
                decimal = amount.decimal,
                modifier = modifier,
                centsSeparator = amount.currencyInfo.decimalSeparator,
                thousandsSeparator = amount.currencyInfo.groupingSeparator,
                symbol = amount.currencyInfo.symbol,
                code = amount.currencyInfo.code,
                centsFormat = amount.currencyInfo.maximumFractionDigits,
                amountSign = amount.sign,
                size = amount.size,
                hierarchy = amount.hierarchy,
                color = amount.color,
                strikethrough = amount.strikethrough,
                width = amount.currencyInfo.groupSize,
                precision = amount.currencyInfo.precision,
                minimumFractionDigits = amount.currencyInfo.minimumFractionDigits,
                symbolPosition = amount.currencyInfo.symbolPosition,
            )
        }
    }
}
