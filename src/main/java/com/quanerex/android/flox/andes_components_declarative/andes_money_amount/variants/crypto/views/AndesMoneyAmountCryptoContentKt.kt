/*
 * Renders a crypto money amount by asking a provider for its config and picking one of two
 * AndesMoneyAmountCrypto overloads. When custom currency info is present, the integer and decimal
 * parts go separately with that info's separators, ISO code, symbol, decimal limit and icon.
 * Otherwise a single combined amount string goes with the mapped currency.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountCrypto
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toDecimalSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toThousandsSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers.CryptoMoneyAmountProvider

/**
 * Any CryptoMoneyAmountProvider works here, so the config source can be swapped without touching
 * the rendering.
 */
@Composable
fun AndesMoneyAmountCryptoContent(
    modifier: Modifier = Modifier,
    provider: CryptoMoneyAmountProvider,
) {
    // Called on every composition of this function, so the config always reflects the provider's
    // current data.
    val config = provider.provide()
    // Built even when the custom branch is taken; for fraction 12 and cents 50 it yields "12.50".
    val amountString =
        with(config.amount) {
            "$fraction.$cents"
        }
    // The let block returns Unit, which is non-null, so the elvis fallback runs only when
    // customCurrencyInfo is null.
    config.customCurrencyInfo?.let { customInfo ->
        AndesMoneyAmountCrypto(
            integer = config.amount.fraction.toString(),
            decimal = config.amount.cents.toString(),
            modifier = modifier,
            decimalSeparator = customInfo.decimalSeparator.toDecimalSeparator(),
            thousandsSeparator = customInfo.thousandsSeparator.toThousandsSeparator(),
            currencyIso = customInfo.currencyIso,
            currencySymbol = customInfo.currencySymbol,
            maxDecimals = customInfo.maxDecimals,
            sign = config.sign,
            size = config.size,
            color = config.color,
            enabled = config.enabled,
            showStrikethrough = config.showStrikethrough,
            autoscale = config.autoscale,
            showLogo = config.showLogo,
            cryptoImageVector = config.cryptoImageVector,
        )
    } ?: AndesMoneyAmountCrypto(
        // Without custom currency info the amount is passed as a single "fraction.cents" string.
        amount = amountString,
        modifier = modifier,
        currency = config.currency,
        sign = config.sign,
        size = config.size,
        color = config.color,
        enabled = config.enabled,
        showStrikethrough = config.showStrikethrough,
        autoscale = config.autoscale,
        showLogo = config.showLogo,
    )
}
