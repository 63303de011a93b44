/*
 * Renders a masked money amount from props that a provider returns, picking one of six Andes
 * component calls. Three props decide the call. `withAnimation` selects the animatable component,
 * which never reads `customCurrencyInfo`. Otherwise a non-null `customCurrencyInfo` replaces
 * currency and country with its own ISO code, symbol, separators and maximum decimals. A non-null
 * `iconWithTag` selects the overload that takes that icon and omits `onMaskStateChange`. Depending
 * on the path, the amount is passed either as one dotted string or as separate fraction and cents
 * strings.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.AndesAnimatableMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMask
import com.quanerex.android.andes.components.moneyamount.M
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toDecimalSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toThousandsSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.MaskMoneyAmountProps
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers.MaskMoneyAmountProvider

@Composable
public fun AndesMoneyAmountMaskContent(
    modifier: Modifier = Modifier,
    provider: MaskMoneyAmountProvider,
) {
    // `provide()` runs on every recomposition, and every branch below reads the props it returns.
    val props: MaskMoneyAmountProps = provider.provide()

    // Joins the parts with a literal dot whatever the locale, so fraction 1250 and cents 50 give
    // "1250.50". Only the animated path and the non-custom-currency path use this combined string.
    val moneyAmountValue = with(props.amount) {
        "$fraction.$cents"
    }

    val iconWithTag = props.iconWithTag
    val info = props.customCurrencyInfo
    // This flag tracks the icon with tag, not a custom currency; `info` covers the custom
    // currency.
    val isCustom = iconWithTag != null

    // The animated path wraps the combined string in `M` with `true`. It reads `currency` and
    // `country` even when `customCurrencyInfo` is set.
    if (props.withAnimation) {
        val currency = M(moneyAmountValue, true)
        if (isCustom) {
            // This overload receives `maskState` after `semiBold` and gets no `onMaskStateChange`,
            // so mask toggles are not reported back through props here.
            AndesAnimatableMoneyAmount(
                currency,
                modifier,
                props.currency,
                props.country,
                props.size,
                props.amountType,
                props.suffix,
                props.decimalsStyle,
                props.semiBold,
                props.maskState,
                props.leftContent,
                props.rightContent,
                props.centerContent,
                props.bottomContent,
                props.alignIconContent,
                props.accessibilityAmountDescription,
                strikethrough = props.strikethrough,
                iconWithTag = props.iconWithTag,
            )
        } else {
            // Here `maskState` and `onMaskStateChange` follow the value directly. These arguments
            // are positional, so their order must match this overload's parameter list.
            AndesAnimatableMoneyAmount(
                currency,
                props.maskState,
                props.onMaskStateChange,
                modifier,
                props.currency,
                props.country,
                props.size,
                props.amountType,
                props.suffix,
                props.decimalsStyle,
                props.semiBold,
                props.leftContent,
                props.rightContent,
                props.centerContent,
                props.bottomContent,
                props.alignIconContent,
                props.accessibilityAmountDescription,
                props.strikethrough,
            )
        }
    } else {
        // A custom currency replaces currency and country with explicit formatting rules.
        if (info != null) {
            // Fraction and cents are passed as two separate strings, so no dotted joining happens
            // here. The separators in `info` are converted through `toDecimalSeparator` and
            // `toThousandsSeparator` before use.
            if (isCustom) {
                // This is the icon variant, so it receives `iconWithTag` but no mask-state
                // callback.
                AndesMoneyAmountMask(
                    props.amount.fraction.toString(),
                    props.amount.cents.toString(),
                    modifier,
                    props.maskState,
                    info.currencyIso,
                    info.currencySymbol,
                    info.decimalSeparator.toDecimalSeparator(),
                    info.thousandsSeparator.toThousandsSeparator(),
                    info.maxDecimals,
                    props.size,
                    props.amountType,
                    props.suffix,
                    props.decimalsStyle,
                    props.semiBold,
                    leftContent = props.leftContent,
                    rightContent = props.rightContent,
                    centerContent = props.centerContent,
                    bottomContent = props.bottomContent,
                    alignIconContent = props.alignIconContent,
                    accessibilityAmountDescription = props.accessibilityAmountDescription,
                    strikethrough = props.strikethrough,
                    iconWithTag = props.iconWithTag,
                )
            } else {
                // Without an icon, this call passes `onMaskStateChange` right after `maskState`,
                // so toggles are reported to the props owner.
                AndesMoneyAmountMask(
                    props.amount.fraction.toString(),
                    props.amount.cents.toString(),
                    modifier,
                    props.maskState,
                    props.onMaskStateChange,
                    info.currencyIso,
                    info.currencySymbol,
                    info.decimalSeparator.toDecimalSeparator(),
                    info.thousandsSeparator.toThousandsSeparator(),
                    info.maxDecimals,
                    props.size,
                    props.amountType,
                    props.suffix,
                    props.decimalsStyle,
                    props.semiBold,
                    leftContent = props.leftContent,
                    rightContent = props.rightContent,
                    centerContent = props.centerContent,
                    bottomContent = props.bottomContent,
                    alignIconContent = props.alignIconContent,
                    accessibilityAmountDescription = props.accessibilityAmountDescription,
                    strikethrough = props.strikethrough,
                )
            }
        } else {
            // Without custom currency info, formatting comes from `props.currency` and
            // `props.country`, and the amount is passed as the combined dotted string.
            if (isCustom) {
                // This variant has no mask-state callback; `iconWithTag` is the only named
                // argument and follows the positional list.
                AndesMoneyAmountMask(
                    moneyAmountValue,
                    modifier,
                    props.maskState,
                    props.currency,
                    props.country,
                    props.size,
                    props.amountType,
                    props.suffix,
                    props.decimalsStyle,
                    props.semiBold,
                    props.leftContent,
                    props.rightContent,
                    props.centerContent,
                    props.bottomContent,
                    props.alignIconContent,
                    props.accessibilityAmountDescription,
                    props.strikethrough,
                    iconWithTag = props.iconWithTag,
                )
            } else {
                // All arguments here are positional, with the callback placed second after
                // `maskState`. Reordering them would bind values to the wrong parameters.
                AndesMoneyAmountMask(
                    moneyAmountValue,
                    props.maskState,
                    props.onMaskStateChange,
                    modifier,
                    props.currency,
                    props.country,
                    props.size,
                    props.amountType,
                    props.suffix,
                    props.decimalsStyle,
                    props.semiBold,
                    props.leftContent,
                    props.rightContent,
                    props.centerContent,
                    props.bottomContent,
                    props.alignIconContent,
                    props.accessibilityAmountDescription,
                    props.strikethrough,
                )
            }
        }
    }
}
