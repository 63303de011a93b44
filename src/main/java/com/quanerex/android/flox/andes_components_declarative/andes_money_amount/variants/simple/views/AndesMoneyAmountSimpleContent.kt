/*
 * Renders a money amount from the configuration a SimpleMoneyAmountProvider supplies, choosing one
 * of three Andes components. The animated path and the plain fallback both receive a single joined
 * amount string with the config's currency and country. The custom-currency path instead receives
 * fraction and cents separately, along with the currency details carried by customCurrencyInfo.
 * Every other display option is copied unchanged from the same config.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.AndesAnimatableMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.moneyamount.MoneyAmountValue
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toDecimalSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toThousandsSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.providers.SimpleMoneyAmountProvider

@Composable
fun AndesMoneyAmountSimpleContent(modifier: Modifier = Modifier, provider: SimpleMoneyAmountProvider) {

    // The provider is asked for its config each time this composable runs, and every branch below
    // reads from that one snapshot.
    val config = provider.provide()

    // Joins fraction and cents with a dot; for example, fraction 1250 and cents 99 give "1250.99".
    // The custom-currency branch does not use this string.
    val amount = "${config.amount?.fraction}.${config.amount?.cents}"
    // The animated flag is checked before customCurrencyInfo, so an animated config never reaches
    // the custom-currency component; this branch passes no masked value.
    if (config.isAnimated) {
        AndesAnimatableMoneyAmount(
            value = MoneyAmountValue(amount, true),
            containerModifier = modifier,
            currency = config.currency,
            country = config.country,
            sign = config.sign,
            moneyAmountSize = config.size,
            moneyAmountColor = config.color,
            moneyAmountHierarchy = config.hierarchy,
            currencyDisplayMode = config.format,
            enabled = config.enabled,
            strikethrough = config.strikethrough,
            suffix = config.suffix,
            accessibilitySuffix = config.accessibilitySuffix,
            showZerosDecimal = config.showZerosDecimal,
            showDecimals = config.showDecimals,
            autoscale = config.autoscale
        )
    } else {
        // Inside run, currencyIso, currencySymbol, the separators and maxDecimals resolve against
        // customCurrencyInfo. The elvis fallback below runs when customCurrencyInfo is null,
        // because this block's result is Unit and never null.
        config.customCurrencyInfo?.run {
            // The separator values are converted through the toDecimalSeparator and
            // toThousandsSeparator extensions before being handed to the component.
            AndesMoneyAmount(
                amount = config.amount?.fraction.toString(),
                cents = config.amount?.cents.toString(),
                containerModifier = modifier,
                currencyIso = currencyIso,
                currencySymbol = currencySymbol,
                decimalSeparator = decimalSeparator.toDecimalSeparator(),
                thousandsSeparator = thousandsSeparator.toThousandsSeparator(),
                maxDecimals = maxDecimals,
                sign = config.sign,
                moneyAmountSize = config.size,
                moneyAmountColor = config.color,
                moneyAmountHierarchy = config.hierarchy,
                currencyDisplayMode = config.format,
                enabled = config.enabled,
                strikethrough = config.strikethrough,
                suffix = config.suffix,
                accessibilitySuffix = config.accessibilitySuffix,
                showZerosDecimal = config.showZerosDecimal,
                showDecimals = config.showDecimals,
                autoscale = config.autoscale,
                masked = config.masked
            )
        } ?: run {
            // Same inputs as the animated branch, plus masked, rendered without animation.
            AndesMoneyAmount(
                amount = amount,
                containerModifier = modifier,
                currency = config.currency,
                country = config.country,
                sign = config.sign,
                moneyAmountSize = config.size,
                moneyAmountHierarchy = config.hierarchy,
                currencyDisplayMode = config.format,
                moneyAmountColor = config.color,
                masked = config.masked,
                enabled = config.enabled,
                strikethrough = config.strikethrough,
                suffix = config.suffix,
                accessibilitySuffix = config.accessibilitySuffix,
                showZerosDecimal = config.showZerosDecimal,
                showDecimals = config.showDecimals,
                autoscale = config.autoscale
            )
        }
    }
}
