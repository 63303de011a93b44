/*
 * Composable entry points that show a money amount in its masked variant. Four overloads take
 * either a single amount string or separate fraction and cents strings, with or without a toggle
 * callback. Each one ends up in the amount-and-content overload. That overload builds and merges
 * the style and hands everything to MoneyAmountBase with the mask flag set. The overloads that
 * take a callback supply IconButtonDefault as the content, so the toggle is wired to that button.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Amount overload for callers that only need the toggle button; it moves modifier into second
 * position and forwards to the content overload with the button as content.
 */
@Composable
fun AndesMoneyAmountMask(amount: String, isIconEnabled: Boolean, onMaskedToggle: () -> Unit, modifier: Modifier = Modifier, currencyInfo: CurrencyInfo = CurrencyInfo.Default, countrySeparators: CountrySeparators = CountrySeparators.Default, sign: MoneyAmountSign = MoneyAmountSign.Default, size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default, color: AndesMoneyAmountColor = AndesMoneyAmountColor.Default, hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.Default, iconButtonHierarchy: IconButtonHierarchy = IconButtonHierarchy.Default, strikethrough: Boolean = true, isCrypto: Boolean = false, prefix: String? = null, suffix: String? = null, showIcon: Boolean = true, isCompact: Boolean = false, isLoading: Boolean = false, style: AndesMoneyAmountMaskStyle = AndesMoneyAmountMaskStyleLocals.LocalStyle.current) {
    // The arguments are positional, so their order must match the parameter list of the
    // amount-and-content overload. A Modifier in second place rules out the fraction-and-cents
    // overloads, which expect a String there.
    AndesMoneyAmountMask(amount, modifier, isIconEnabled, currencyInfo, countrySeparators, sign, size, color, hierarchy, iconButtonHierarchy, strikethrough, isCrypto, prefix, suffix, showIcon, isCompact, isLoading, style) {
        IconButtonDefault(isIconEnabled, onMaskedToggle)
    }
}
/**
 * Fraction-and-cents overload with a toggle callback; the currency and separator fields arrive as
 * raw values and are wrapped into CountrySeparators and CurrencyInfo here.
 */
@Composable
fun AndesMoneyAmountMask(fraction: String, cents: String, modifier: Modifier = Modifier, isIconEnabled: Boolean = false, onMaskedToggle: () -> Unit, currencySymbol: String = "", currencySuffix: String = "", decimalSeparator: Char = '#', thousandsSeparator: Char = '#', decimalPlaces: Int = -1, sign: MoneyAmountSign = MoneyAmountSign.Default, size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default, color: AndesMoneyAmountColor = AndesMoneyAmountColor.Default, hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.Default, iconButtonHierarchy: IconButtonHierarchy = IconButtonHierarchy.Default, currencyIcon: Int = -1, currencyIconWidth: Int = -1, currencyIconHeight: Int = -1, currencyIconSpacing: Int = -1, strikethrough: Boolean = true, isCrypto: Boolean = false, prefix: String? = null, suffix: String? = null, showIcon: Boolean = true, isCompact: Boolean = false, isLoading: Boolean = false, style: AndesMoneyAmountMaskStyle = AndesMoneyAmountMaskStyleLocals.LocalStyle.current) {
    // Keyed on both characters, so a new CountrySeparators is built only when either one changes;
    // the '#' defaults are passed through unchanged.
    val countrySeparators = remember(decimalSeparator, thousandsSeparator) { CountrySeparators(decimalSeparator, thousandsSeparator) }
    // Only the symbol, suffix and decimal places are keys; the icon values are kept from the first composition.
    val currencyInfo = remember(currencySuffix, currencySymbol, decimalPlaces) { CurrencyInfo(symbol = currencySymbol, icon = currencyIcon, iconWidth = currencyIconWidth, iconHeight = currencyIconHeight, iconSpacing = currencyIconSpacing, suffix = currencySuffix, decimalPlaces = decimalPlaces, format = null, hideSymbol = false) }
    // The amount string is always joined with '.', whatever decimalSeparator is, which only
    // reaches the renderer through countrySeparators. For example, fraction "1234" and cents "50"
    // give "1234.50", and empty cents give "1234.".
    AndesMoneyAmountMask("$fraction.$cents", modifier, isIconEnabled, currencyInfo, countrySeparators, sign, size, color, hierarchy, iconButtonHierarchy, strikethrough, isCrypto, prefix, suffix, showIcon, isCompact, isLoading, style) {
        IconButtonDefault(isIconEnabled, onMaskedToggle)
    }
}
/**
 * Same wrapping as the callback overload, but content is optional and defaults to null, so no icon
 * button is supplied unless the caller passes one.
 */
@Composable
fun AndesMoneyAmountMask(fraction: String, cents: String, modifier: Modifier = Modifier, isIconEnabled: Boolean = false, currencySymbol: String = "", currencySuffix: String = "", decimalSeparator: Char = '#', thousandsSeparator: Char = '#', decimalPlaces: Int = -1, sign: MoneyAmountSign = MoneyAmountSign.Default, size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default, color: AndesMoneyAmountColor = AndesMoneyAmountColor.Default, hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.Default, iconButtonHierarchy: IconButtonHierarchy = IconButtonHierarchy.Default, currencyIcon: Int = -1, currencyIconWidth: Int = -1, currencyIconHeight: Int = -1, currencyIconSpacing: Int = -1, strikethrough: Boolean = true, isCrypto: Boolean = false, prefix: String? = null, suffix: String? = null, showIcon: Boolean = true, isCompact: Boolean = false, isLoading: Boolean = false, style: AndesMoneyAmountMaskStyle = AndesMoneyAmountMaskStyleLocals.LocalStyle.current, content: (@Composable () -> Unit)? = null) {
    val countrySeparators = remember(decimalSeparator, thousandsSeparator) { CountrySeparators(decimalSeparator, thousandsSeparator) }
    // Only the symbol, suffix and decimal places are keys; the icon values are kept from the first composition.
    val currencyInfo = remember(currencySuffix, currencySymbol, decimalPlaces) { CurrencyInfo(symbol = currencySymbol, icon = currencyIcon, iconWidth = currencyIconWidth, iconHeight = currencyIconHeight, iconSpacing = currencyIconSpacing, suffix = currencySuffix, decimalPlaces = decimalPlaces, format = null, hideSymbol = false) }
    // Positional forward in which content is passed last, matching the final parameter of the
    // amount overload.
    AndesMoneyAmountMask("$fraction.$cents", modifier, isIconEnabled, currencyInfo, countrySeparators, sign, size, color, hierarchy, iconButtonHierarchy, strikethrough, isCrypto, prefix, suffix, showIcon, isCompact, isLoading, style, content)
}
/**
 * Core overload that every other one reaches, and the only one that builds the style and calls
 * MoneyAmountBase.
 */
@Composable
fun AndesMoneyAmountMask(amount: String, modifier: Modifier = Modifier, isIconEnabled: Boolean = false, currencyInfo: CurrencyInfo = CurrencyInfo.Default, countrySeparators: CountrySeparators = CountrySeparators.Default, sign: MoneyAmountSign = MoneyAmountSign.Default, size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default, color: AndesMoneyAmountColor = AndesMoneyAmountColor.Default, hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.Default, iconButtonHierarchy: IconButtonHierarchy = IconButtonHierarchy.Default, strikethrough: Boolean = true, isCrypto: Boolean = false, prefix: String? = null, suffix: String? = null, showIcon: Boolean = true, isCompact: Boolean = false, isLoading: Boolean = false, style: AndesMoneyAmountMaskStyle = AndesMoneyAmountMaskStyleLocals.LocalStyle.current, content: (@Composable () -> Unit)? = null) {
    // Remembered on all seven inputs, so any change to one of them rebuilds the default style. The
    // constructor takes hierarchy second, which differs from the key order, so the names are the
    // guide when editing.
    val defaultStyle = remember(size, sign, iconButtonHierarchy, countrySeparators, currencyInfo, color, hierarchy) { AndesMoneyAmountMaskStyle(size, hierarchy, sign, iconButtonHierarchy, countrySeparators, currencyInfo, color) }
    // Combines the composition-local style, the defaults built above and the style argument. Every
    // value below is read from mergedStyle rather than from the raw parameters.
    val mergedStyle: AndesMoneyAmountMaskStyle = mergeStyles(AndesMoneyAmountMaskStyleLocals.LocalStyle, defaultStyle, style)
    // Not remembered, so it is rebuilt on each recomposition. The mask size is turned into a plain
    // money amount size through size.moneyAmountSize.
    val moneyAmountStyle: MoneyAmountStyle = MoneyAmountStyle(mergedStyle.size.moneyAmountSize, mergedStyle.hierarchy, mergedStyle.sign, mergedStyle.iconButtonHierarchy, mergedStyle.countrySeparators, mergedStyle.currencyInfo, mergedStyle.color)
    // MoneyAmountBase gets the merged fields one by one, plus both style objects. isMaskVariant is
    // always true here, and from isCompact onward the arguments are named, so their order there is
    // free.
    MoneyAmountBase(amount, modifier, mergedStyle.currencyInfo, mergedStyle.countrySeparators, mergedStyle.sign, mergedStyle.size.moneyAmountSize, mergedStyle.iconButtonHierarchy, mergedStyle.color, mergedStyle.hierarchy, moneyAmountStyle, isCrypto, prefix, suffix, showIcon, isCompact = isCompact, strikethrough = strikethrough, isIconEnabled = isIconEnabled, isLoading = isLoading, isMaskVariant = true, style = mergedStyle, content = content)
}
