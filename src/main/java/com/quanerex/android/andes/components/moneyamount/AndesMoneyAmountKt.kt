/*
 * Exposes two composable entry points that show a money amount; both only assemble arguments and
 * hand them to MoneyAmountBase, which does the actual work. The first passes a ready amount string
 * and its options through unchanged. The second joins fraction and cents with a dot, so fraction
 * "1234" and cents "56" become "1234.56". It also builds CountrySeparators and CurrencyInfo from
 * loose values, wrapping each in remember so the same objects are reused across recompositions
 * while their keys stay equal. The JvmName annotation makes Java see the facade class as
 * AndesMoneyAmountKt instead of the default AndesMoneyAmountKtKt.
 */
@file:JvmName("AndesMoneyAmountKt")
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo

/**
 * Money amount built from a complete amount string.
 */
@Composable
fun AndesMoneyAmount(
    amount: String,
    modifier: Modifier = Modifier,
    currencyInfo: CurrencyInfo = CurrencyInfo.DEFAULT,
    countrySeparators: CountrySeparators = CountrySeparators.DEFAULT,
    amountSign: MoneyAmountSign = MoneyAmountSign.EMPTY,
    moneyAmountSize: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.SYMBOL,
    backgroundColor: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    inputValidation: Boolean = false,
    useExtendedICU: Boolean = true,
    isAccessibilityEnabled: Boolean = false,
    superScriptText: String? = null,
    cardProperty: String? = null,
    isRegionalDecimalNumbersEnabled: Boolean = true,
    isOfflineSignEnabled: Boolean = false,
    moneyAmountStyle: MoneyAmountStyle = MoneyAmountDefaults.localStyle.current,
    clipContentsToBounds: Boolean = false,
) = MoneyAmountBase(
    amount = amount,
    modifier = modifier,
    currencyInfo = currencyInfo,
    countrySeparators = countrySeparators,
    amountSign = amountSign,
    moneyAmountSize = moneyAmountSize,
    currencyDisplayMode = currencyDisplayMode,
    backgroundColor = backgroundColor,
    hierarchy = hierarchy,
    style = moneyAmountStyle,
    inputValidation = inputValidation,
    isAccessibilityEnabled = isAccessibilityEnabled,
    superScriptText = superScriptText,
    cardProperty = cardProperty,
    isRegionalDecimalNumbersEnabled = isRegionalDecimalNumbersEnabled,
    isOfflineSignEnabled = isOfflineSignEnabled,
    useExtendedICU = useExtendedICU,
    clipContentsToBounds = clipContentsToBounds
)

/**
 * Money amount built from its fraction and cents parts.
 */
@Composable
fun AndesMoneyAmount(
    fraction: String,
    cents: String,
    modifier: Modifier = Modifier,
    currencyName: String? = "",
    currencySymbol: String? = "",
    decimalSeparator: Char = '#',
    thousandsSeparator: Char = '#',
    currencyIcon: Int = -1,
    sign: MoneyAmountSign = MoneyAmountSign.EMPTY,
    moneyAmountSize: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    backgroundColor: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.SYMBOL,
    currencyPluralResId: Int = -1,
    currencySingularResId: Int = -1,
    decimalPluralResId: Int = -1,
    decimalSingularResId: Int = -1,
    useExtendedICU: Boolean = true,
    isAccessibilityEnabled: Boolean = false,
    superScriptText: String? = null,
    cardProperty: String? = null,
    isRegionalDecimalNumbersEnabled: Boolean = true,
    isOfflineSignEnabled: Boolean = false,
    clipContentsToBounds: Boolean = false,
    inputValidation: Boolean = false,
    moneyAmountStyle: MoneyAmountStyle = MoneyAmountDefaults.localStyle.current,
) = MoneyAmountBase(
    amount = "$fraction.$cents",
    countrySeparators = remember(decimalSeparator, thousandsSeparator) { CountrySeparators(decimalSeparator, thousandsSeparator) },
    currencyInfo = remember(currencyName, currencySymbol, currencyIcon) {
        // The loose currency values are packed into one CurrencyInfo, and currencyIcon is stored
        // as currencyAcronymResId. The plural and singular resource ids pass through as given, so
        // an id the caller leaves out arrives as -1 and a blank name or symbol arrives as an empty
        // string. No defaults are swapped in here. decimalPlaces is passed as null and
        // isRoundNumbersOnlyEnable as false, so this overload never asks for a fixed number of
        // decimals or for rounding. How those two values are read, along with the amount string
        // and separators, is decided inside MoneyAmountBase and CurrencyInfo.
        CurrencyInfo(
            currencySymbol = currencyName,
            currencyAcronym = currencySymbol,
            currencyPluralResId = currencyPluralResId,
            currencySingularResId = currencySingularResId,
            decimalPluralResId = decimalPluralResId,
            decimalSingularResId = decimalSingularResId,
            currencyAcronymResId = currencyIcon,
            decimalPlaces = null,
            isRoundNumbersOnlyEnable = false
        )
    },
    amountSign = sign,
    moneyAmountSize = moneyAmountSize,
    currencyDisplayMode = currencyDisplayMode,
    backgroundColor = backgroundColor,
    hierarchy = hierarchy,
    modifier = modifier,
    style = moneyAmountStyle,
    inputValidation = inputValidation,
    isAccessibilityEnabled = isAccessibilityEnabled,
    superScriptText = superScriptText,
    cardProperty = cardProperty,
    isRegionalDecimalNumbersEnabled = isRegionalDecimalNumbersEnabled,
    isOfflineSignEnabled = isOfflineSignEnabled,
    useExtendedICU = useExtendedICU,
    clipContentsToBounds = clipContentsToBounds
)
