/*
 * Two overloads render a money amount with a trailing mask-toggle icon. Each builds a default
 * AndesMoneyAmountMaskStyle from its parameters, merges it with the composition-local style and
 * the passed style through mergeStyles, and hands the merged values to MoneyAmountBase. The first
 * takes a ready amount string and currency info; the second joins fraction and cents into the
 * amount and builds its own separators and crypto CurrencyInfo. Both always use symbol display and
 * pass isCents = true. The caller owns isMasked and must flip it in onMaskedToggle for the icon to
 * change the display.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Renders an already formatted amount string; isBold, isSuperscript, isCrypto and isCurrencyFirst
 * bypass the style and go straight to MoneyAmountBase.
 */
@Composable
fun AndesMoneyAmountCryptoMask(
    amount: String,
    isMasked: Boolean,
    onMaskedToggle: () -> Unit,
    modifier: Modifier = Modifier,
    currencyInfo: CurrencyInfo = CurrencyInfo.EMPTY,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    isBold: Boolean = true,
    isSuperscript: Boolean = false,
    isCrypto: Boolean = false,
    isCurrencyFirst: Boolean = false,
    style: AndesMoneyAmountMaskStyle = LocalAndesMoneyAmountMaskStyle.current
) {
    // Keyed on every parameter the style reads, so it is rebuilt only when one of them changes.
    val defaultStyle = remember(size, sign, currencyInfo, color, hierarchy) {
        AndesMoneyAmountMaskStyle(
            size = size,
            hierarchy = hierarchy,
            sign = sign,
            currencyDisplayMode = CurrencyDisplayMode.SYMBOL,
            country = CountrySeparators.default,
            currency = currencyInfo,
            color = color
        )
    }
    // The merge is not remembered and runs on every recomposition, so changes to the passed style
    // or the local style apply at once.
    val cryptoStyle = mergeStyles(
        LocalAndesMoneyAmountMaskStyle,
        defaultStyle,
        style
    )
    // This overload always formats with the default country separators.
    MoneyAmountBase(
        amount,
        modifier,
        cryptoStyle.currency,
        CountrySeparators.default,
        cryptoStyle.sign,
        cryptoStyle.size.textStyleSimple,
        CurrencyDisplayMode.SYMBOL,
        cryptoStyle.color,
        cryptoStyle.hierarchy,
        MoneyAmountStyle(
            textStyle = cryptoStyle.size.textStyleSimple,
            hierarchy = cryptoStyle.hierarchy,
            sign = cryptoStyle.sign,
            currencyDisplayMode = CurrencyDisplayMode.SYMBOL,
            country = CountrySeparators.default,
            currency = cryptoStyle.currency,
            color = cryptoStyle.color
        ),
        isSuperscript,
        isCurrencyOnLeft = isCurrencyFirst,
        isBold = isBold,
        isMasked = isMasked,
        isCrypto = isCrypto,
        isCents = true,
        cryptoStyle = cryptoStyle,
        trailingContent = {
            IconButtonDefault(isMasked = isMasked, onMaskedToggle = onMaskedToggle)
        }
    )
}

/**
 * Builds the amount from separate fraction and cents strings, with separators, prefix, suffix,
 * paddings and icon given as raw values; isMasked defaults to false.
 */
@Composable
fun AndesMoneyAmountCryptoMask(
    fraction: String,
    cents: String,
    modifier: Modifier = Modifier,
    isMasked: Boolean = false,
    onMaskedToggle: () -> Unit,
    decimalSeparator: Char = '#',
    thousandsSeparator: Char = '#',
    prefix: String = "",
    suffix: String = "",
    maxDigits: Int = -1,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    paddingStart: Int = -1,
    paddingEnd: Int = -1,
    paddingTop: Int = -1,
    paddingBottom: Int = -1,
    isBold: Boolean = true,
    isSuperscript: Boolean = false,
    isCrypto: Boolean = false,
    isCurrencyFirst: Boolean = false,
    vector: ImageVector? = null,
    style: AndesMoneyAmountMaskStyle = LocalAndesMoneyAmountMaskStyle.current
) {
    // Rebuilt only when either separator character changes.
    val countrySeparators = remember(decimalSeparator, thousandsSeparator) {
        CountrySeparators(
            decimalSeparator = decimalSeparator,
            thousandsSeparator = thousandsSeparator
        )
    }
    // Only prefix, suffix, icon and max digits are keys; paddings are read when the value is created.
    val currency = remember(
        suffix,
        prefix,
        vector,
        maxDigits
    ) {
        // isCryptoCurrency is always true in this overload, and the -1 defaults for maxDigits and
        // paddings are passed through unchanged.
        CurrencyInfo(
            prefix = prefix,
            suffix = suffix,
            maxDigits = maxDigits,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            vector = vector,
            isCryptoCurrency = true
        )
    }

    // The currency key is compared as the remembered instance, which is replaced only when the
    // currency block's own keys change.
    val defaultStyle = remember(sign, size, currency, color, hierarchy) {
        AndesMoneyAmountMaskStyle(
            size = size,
            hierarchy = hierarchy,
            sign = sign,
            currencyDisplayMode = CurrencyDisplayMode.SYMBOL,
            country = countrySeparators,
            currency = currency,
            color = color
        )
    }

    // Merged afresh on each recomposition, as in the first overload.
    val cryptoStyle = mergeStyles(
        LocalAndesMoneyAmountMaskStyle,
        defaultStyle,
        style
    )

    // The amount is always joined with '.', whatever decimalSeparator is; for example, fraction
    // "1200" and cents "50" give "1200.50". Unlike the first overload, the merged style's country
    // separators are used.
    MoneyAmountBase(
        "$fraction.$cents",
        modifier,
        cryptoStyle.currency,
        cryptoStyle.country,
        cryptoStyle.sign,
        cryptoStyle.size.textStyleSimple,
        CurrencyDisplayMode.SYMBOL,
        cryptoStyle.color,
        cryptoStyle.hierarchy,
        MoneyAmountStyle(
            sign = cryptoStyle.sign,
            textStyle = cryptoStyle.size.textStyleSimple,
            hierarchy = cryptoStyle.hierarchy,
            country = cryptoStyle.country,
            color = cryptoStyle.color,
            currency = cryptoStyle.currency,
            currencyDisplayMode = CurrencyDisplayMode.SYMBOL
        ),
        isSuperscript,
        isCurrencyOnLeft = isCurrencyFirst,
        isBold = isBold,
        isMasked = isMasked,
        isCrypto = isCrypto,
        isCents = true,
        cryptoStyle = cryptoStyle,
        trailingContent = {
            IconButtonDefault(isMasked = isMasked, onMaskedToggle = onMaskedToggle)
        }
    )
}
