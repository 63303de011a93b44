/*
 * Draws a crypto money amount that can be masked, using the Andes crypto mask component and
 * filling every argument from the configuration that the provider returns. It calls the component
 * one of two ways, depending on whether the configuration carries custom currency info.
 */
@file:JvmName("AndesMoneyAmountCryptoMaskContentKt")
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountCryptoMask
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toDecimalSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toThousandsSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers.CryptoMaskMoneyAmountProvider

@Composable
fun AndesMoneyAmountCryptoMaskContent(
    modifier: Modifier = Modifier,
    provider: CryptoMaskMoneyAmountProvider,
) {
    // The provider is asked for its configuration on every recomposition, and that one config
    // object feeds every argument below.
    val config = provider.provide()
    val customCurrencyInfo = config.customCurrencyInfo

    // With custom currency info, the component also gets its separators, ISO code, symbol and
    // maximum decimals, and the separator values are first converted to the component's own types.
    if (customCurrencyInfo != null) {
        AndesMoneyAmountCryptoMask(
            integer = config.amount.fraction,
            fractions = config.amount.cents,
            decimalSeparator = customCurrencyInfo.decimalSeparator.toDecimalSeparator(),
            thousandsSeparator = customCurrencyInfo.thousandsSeparator.toThousandsSeparator(),
            currencyIso = customCurrencyInfo.currencyIso,
            currencySymbol = customCurrencyInfo.currencySymbol,
            maxDecimals = customCurrencyInfo.maxDecimals,
            sign = config.sign,
            size = config.size,
            color = config.color,
            hierarchy = config.hierarchy,
            enabled = config.enabled,
            strikethrough = config.showStrikethrough,
            autoscale = config.autoscale,
            showLogo = config.showLogo,
            cryptoImageVector = config.cryptoImageVector,
            masked = config.masked,
            onMaskedToggle = config.onMaskedToggle,
            modifier = modifier,
        )
    } else {
        // Without custom currency info, the separator, currency and decimal arguments are left
        // out, so the component's default values for them apply. The amount, flags, logo and mask
        // toggle are passed exactly as in the other branch.
        AndesMoneyAmountCryptoMask(
            integer = config.amount.fraction,
            fractions = config.amount.cents,
            sign = config.sign,
            size = config.size,
            color = config.color,
            hierarchy = config.hierarchy,
            enabled = config.enabled,
            strikethrough = config.showStrikethrough,
            autoscale = config.autoscale,
            showLogo = config.showLogo,
            cryptoImageVector = config.cryptoImageVector,
            masked = config.masked,
            onMaskedToggle = config.onMaskedToggle,
            modifier = modifier,
        )
    }
}
