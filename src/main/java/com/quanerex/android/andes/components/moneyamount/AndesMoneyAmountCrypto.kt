package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo

/**
 * Composable to display Andes AndesMoneyAmount Crypto Style.
 *
 * @param amount Amount to print on screen in a suitable way
 * @param currencyInfo: Lets the user provide the currency symbol manually, e.g: "AR$"
 * @param size: Lets the user set a custom size for the component. If is Empty the default is applied.
 * @param hierarchy: Lets the user set a custom hierarchy. If the hierarchy is Empty the default is applied.
 * @param sign: Lets the user set a custom sign. If the sign is Empty the default is applied.
 * @param showPlus: Lets the user display a plus sign before any positive value, by default [showPlus] is true.
 * @param style: Configuration style to configure the component
 */

@Composable
fun AndesMoneyAmountCrypto(
    amount: String,
    modifier: Modifier = Modifier,
    currencyInfo: CurrencyInfo? = CurrencyInfo.EMPTY,
    sign: MoneyAmountSign? = MoneyAmountSign.empty,
    size: AndesMoneyAmountSize? = AndesMoneyAmountSize.DEFAULT,
    hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
    color: AndesMoneyAmountColor? = AndesMoneyAmountColor.Unspecified,
    showPlus: Boolean = true,
    useStrikethrough: Boolean = false,
    withDecimalGap: Boolean = false,
    isTabular: Boolean = false,
    style: MoneyAmountStyle? = MoneyAmountDefaults.localStyle.current,
) = MoneyAmountBase(
        amount = amount,
        modifier = modifier,
        currencyInfo = currencyInfo,
        countrySeparators = CountrySeparators.DEFAULT,
        sign = sign,
        size = size,
        currencyDisplayMode = CurrencyDisplayMode.SYMBOL,
        color = color,
        hierarchy = hierarchy,
        style = style,
        useStrikethrough = useStrikethrough,
        showPlus = showPlus,
        withDecimalGap = withDecimalGap,
        isTabular = isTabular,
    )

/**
 * Overload that takes the integer and decimal parts separately. The '#' and -1 defaults are passed
 * to CountrySeparators and CurrencyInfo unchanged.
 */
@Composable
fun AndesMoneyAmountCrypto(
    fraction: String,
    cents: String,
    modifier: Modifier = Modifier,
    thousandsSeparator: Char = '#',
    decimalSeparator: Char = '#',
    symbol: String = "",
    displayName: String = "",
    decimals: Int = -1,
    sign: MoneyAmountSign? = MoneyAmountSign.empty,
    size: AndesMoneyAmountSize? = AndesMoneyAmountSize.DEFAULT,
    hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
    color: AndesMoneyAmountColor? = AndesMoneyAmountColor.Unspecified,
    showPlus: Boolean = true,
    useStrikethrough: Boolean = false,
    withDecimalGap: Boolean = false,
    singularNameResId: Int = -1,
    singularDecimalResId: Int = -1,
    pluralNameResId: Int = -1,
    pluralDecimalResId: Int = -1,
    isTabular: Boolean = false,
    icon: ImageVector? = null,
    style: MoneyAmountStyle? = MoneyAmountDefaults.localStyle.current,
) {
    // Always joined with '.', whatever decimalSeparator is; for example, fraction "1234" and cents
    // "50" give "1234.50". decimalSeparator only reaches MoneyAmountBase through separators.
    val amount = "$fraction.$cents"
    // Rebuilt only when either separator changes, so recompositions with the same characters reuse
    // one instance.
    val separators = remember(thousandsSeparator, decimalSeparator) {
        CountrySeparators(thousandsSeparator, decimalSeparator)
    }
    // Cached on symbol, displayName, decimals and icon only.
    val currencyInfo = remember(symbol, displayName, decimals, icon) {
        // Unlike the other overload, this one always sets addSpaceBetween to true.
        CurrencyInfo(
            displayName = displayName,
            symbol = symbol,
            decimals = decimals,
            singularNameId = singularNameResId,
            singularDecimalId = singularDecimalResId,
            pluralNameId = pluralNameResId,
            pluralDecimalId = pluralDecimalResId,
            icon = icon,
            addSpaceBetween = true,
        )
    }
    // Both overloads fix currencyDisplayMode to SYMBOL, so callers cannot choose another mode.
    MoneyAmountBase(
        amount = amount,
        modifier = modifier,
        currencyInfo = currencyInfo,
        countrySeparators = separators,
        sign = sign,
        size = size,
        currencyDisplayMode = CurrencyDisplayMode.SYMBOL,
        color = color,
        hierarchy = hierarchy,
        style = style,
        useStrikethrough = useStrikethrough,
        showPlus = showPlus,
        withDecimalGap = withDecimalGap,
        isTabular = isTabular,
    )
}
