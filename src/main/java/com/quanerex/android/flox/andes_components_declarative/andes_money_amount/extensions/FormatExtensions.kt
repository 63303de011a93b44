/*
 * Turns optional configuration strings into the money amount component's display options: currency
 * display mode, sign, hierarchy, color, and the two separator characters. Each function stands
 * alone as a composable extension on a nullable String, so callers can pass raw values straight
 * through. A null or unrecognized value never fails; it falls back to a fixed default.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.CurrencyDisplayMode
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign

/**
 * Matching ignores case, so "ISO" maps like "iso"; null also gives DEFAULT (0).
 */
@Composable
fun String?.toAndesFormat(): CurrencyDisplayMode =
    when (this?.lowercase()) {
        "iso-currency" -> CurrencyDisplayMode.ISO_CURRENCY
        "iso" -> CurrencyDisplayMode.ISO
        // "currency" and unknown values use the plain currency format
        else -> CurrencyDisplayMode.DEFAULT
    }

/**
 * Lowercasing means "Negative" still gives minus(); null or any other text gives no sign.
 */
@Composable
fun String?.toAndesSign() =
    when (this?.lowercase()) {
        "positive" -> MoneyAmountSign.plus()
        "negative" -> MoneyAmountSign.minus()
        else -> MoneyAmountSign.none()
    }

/**
 * Only "quiet" selects quiet(); every other value, null included, gives loud().
 */
@Composable
fun String?.toAndesHierarchy() =
    when (this?.lowercase()) {
        "quiet" -> MoneyAmountHierarchy.quiet()
        else -> MoneyAmountHierarchy.loud()
    }

@Composable
fun String?.toAndesColor() =
    when (this?.lowercase()) {
        "primary" -> AndesMoneyAmountColor.primary()
        "secondary" -> AndesMoneyAmountColor.secondary()
        "positive" -> AndesMoneyAmountColor.positive()
        "negative" -> AndesMoneyAmountColor.negative()
        else -> AndesMoneyAmountColor.primary()
    }

/**
 * Matched exactly, with no lowercasing. The default ',' is the opposite of the thousands default
 * '.', so leaving both unset gives distinct separators.
 */
@Composable
fun String?.toDecimalSeparator() = when (this) {
    "." -> '.'
    "," -> ','
    else -> ','
}

@Composable
fun String?.toThousandsSeparator() = when (this) {
    "." -> '.'
    "," -> ','
    else -> '.'
}
