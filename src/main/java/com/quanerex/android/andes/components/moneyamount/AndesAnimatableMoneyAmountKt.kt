/*
 * Shows an animated money amount through three overloads that all end in AnimatedMoneyAmountBase.
 * The mask-mode overload builds a mask style from its parameters and merges it with the local mask
 * style and maskStyle. It then derives a plain MoneyAmountStyle and size from the merged result
 * and turns mask mode on, with isMasked deciding whether masking is active. The toggle overload
 * delegates to the mask-mode one and adds a default icon button as its content. The plain overload
 * hands its style straight to the base with masking off.
 */
@file:JvmName("AndesAnimatableMoneyAmountKt")
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Animated money amount in mask mode. The style is built from the given parameters and merged
 * with [maskStyle] and the local mask style.
 */
@Composable
fun AndesAnimatableMoneyAmount(
    value: MoneyAmountValue,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo? = CurrencyInfo.DEFAULT,
    country: CountrySeparators? = CountrySeparators.DEFAULT,
    sign: MoneyAmountSign? = MoneyAmountSign.DEFAULT,
    size: AndesMoneyAmountMaskSize? = AndesMoneyAmountMaskSize.DEFAULT,
    color: AndesMoneyAmountColor? = AndesMoneyAmountColor.DEFAULT,
    hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    isMasked: Boolean = false,
    showDecimals: Boolean = true,
    useGrouping: Boolean = false,
    prefix: String? = null,
    suffix: String? = null,
    showSymbol: Boolean = true,
    isCompact: Boolean = false,
    maskStyle: AndesMoneyAmountMaskStyle? = AndesMoneyAmountMaskStyleLocal.current,
    isLocked: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    // Keyed on the seven values the mask style is built from, so recompositions with unchanged
    // inputs reuse the same instance; flags such as isMasked or prefix do not feed the style and
    // are not keys.
    val updatedStyleMask = remember(
        size,
        sign,
        currencyDisplayMode,
        country,
        currency,
        color,
        hierarchy,
    ) {
        // currencyDisplayMode fills the decimalPlaces slot, so the display mode is what the merged
        // style later reports as decimal places.
        AndesMoneyAmountMaskStyle(
            size = size,
            hierarchy = hierarchy,
            sign = sign,
            decimalPlaces = currencyDisplayMode,
            country = country,
            currency = currency,
            color = color,
        )
    }

    // Receives the composition local itself, the freshly built style and maskStyle, in that order;
    // maskStyle defaults to the local's current value, so by default the local is supplied twice.
    val styleMask = mergeStyles(
        AndesMoneyAmountMaskStyleLocal,
        updatedStyleMask,
        maskStyle,
    )

    // The rendered size comes from the merged style's mask size rather than directly from the size
    // parameter, so a size carried by the local or maskStyle can reach the base.
    val newSize = styleMask.size.size

    // Built positionally from the merged fields in the same order the mask style was built, with
    // the mask size swapped for its plain size.
    val style = MoneyAmountStyle(
        newSize,
        styleMask.hierarchy,
        styleMask.sign,
        styleMask.decimalPlaces,
        styleMask.country,
        styleMask.currency,
        styleMask.color,
    )

    // currency, country, sign, color and hierarchy go in as the raw parameters, while size and
    // style carry merged values; the merged mask style and any content are forwarded as well.
    AnimatedMoneyAmountBase(
        value = value,
        modifier = modifier,
        currency = currency,
        country = country,
        sign = sign,
        size = newSize,
        color = color,
        hierarchy = hierarchy,
        currencyDisplayMode = currencyDisplayMode,
        style = style,
        showDecimals = showDecimals,
        useGrouping = useGrouping,
        prefix = prefix,
        suffix = suffix,
        showSymbol = showSymbol,
        isCompact = isCompact,
        isMaskMode = true,
        isMaskingActive = isMasked,
        isLocked = isLocked,
        isFloatingMode = false,
        styleMask = styleMask,
        content = content
    )
}

/**
 * Masked money amount with a default icon button that calls [onMaskedToggle].
 */
@Composable
fun AndesAnimatableMoneyAmount(
    value: MoneyAmountValue,
    isMasked: Boolean,
    onMaskedToggle: () -> Unit,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo? = CurrencyInfo.DEFAULT,
    country: CountrySeparators? = CountrySeparators.DEFAULT,
    sign: MoneyAmountSign? = MoneyAmountSign.DEFAULT,
    size: AndesMoneyAmountMaskSize? = AndesMoneyAmountMaskSize.DEFAULT,
    color: AndesMoneyAmountColor? = AndesMoneyAmountColor.DEFAULT,
    hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    showDecimals: Boolean = true,
    useGrouping: Boolean = false,
    prefix: String? = null,
    suffix: String? = null,
    showSymbol: Boolean = true,
    isCompact: Boolean = false,
    isLocked: Boolean = false,
    maskStyle: AndesMoneyAmountMaskStyle? = AndesMoneyAmountMaskStyleLocal.current,
) {
    // The trailing lambda becomes the content slot, so this overload always shows the icon button
    // and takes no custom content.
    AndesAnimatableMoneyAmount(
        value = value,
        modifier = modifier,
        currency = currency,
        country = country,
        sign = sign,
        size = size,
        color = color,
        hierarchy = hierarchy,
        currencyDisplayMode = currencyDisplayMode,
        isMasked = isMasked,
        showDecimals = showDecimals,
        useGrouping = useGrouping,
        prefix = prefix,
        suffix = suffix,
        showSymbol = showSymbol,
        isCompact = isCompact,
        maskStyle = maskStyle,
        isLocked = isLocked,
    ) {
        // The icon shows the same isMasked that drives masking and calls onMaskedToggle on tap;
        // the masked state lives with the caller, which must update isMasked for the display to
        // change.
        IconButtonDefault(
            isMasked = isMasked,
            onMaskedToggle = onMaskedToggle,
        )
    }
}

/**
 * Animated money amount without masking, styled through [style].
 */
@Composable
fun AndesAnimatableMoneyAmount(
    value: MoneyAmountValue,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo? = CurrencyInfo.DEFAULT,
    country: CountrySeparators? = CountrySeparators.DEFAULT,
    sign: MoneyAmountSign? = MoneyAmountSign.DEFAULT,
    size: AndesMoneyAmountSize? = AndesMoneyAmountSize.DEFAULT,
    color: AndesMoneyAmountColor? = AndesMoneyAmountColor.DEFAULT,
    hierarchy: MoneyAmountHierarchy? = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    showDecimals: Boolean = true,
    useGrouping: Boolean = false,
    prefix: String? = null,
    suffix: String? = null,
    showSymbol: Boolean = true,
    isCompact: Boolean = false,
    isLocked: Boolean = false,
    style: MoneyAmountStyle? = LocalMoneyAmountStyle.current
) {
    // style defaults to LocalMoneyAmountStyle.current and is passed unmerged; no styleMask or
    // content is given, so both are left to the base's defaults.
    AnimatedMoneyAmountBase(
        value = value,
        modifier = modifier,
        currency = currency,
        country = country,
        sign = sign,
        size = size,
        color = color,
        hierarchy = hierarchy,
        currencyDisplayMode = currencyDisplayMode,
        style = style,
        showDecimals = showDecimals,
        useGrouping = useGrouping,
        prefix = prefix,
        suffix = suffix,
        showSymbol = showSymbol,
        isCompact = isCompact,
        isMaskMode = false,
        isMaskingActive = false,
        isLocked = isLocked,
        isFloatingMode = false,
    )
}
