/*
 * Renders a crypto money amount from a provider's configuration. The configuration is read once
 * during composition, and the code then picks one of two library composables. When a custom
 * currency definition is present, its fields are passed one by one to the custom-currency
 * composable. Otherwise the known currency is rendered from a joined amount string.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.moneyamount.MoneyAmountComposables
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toDecimalSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toThousandsSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers.AndesMoneyAmountCryptoContentProvider

@Composable
fun AndesMoneyAmountCryptoContent(
    modifier: Modifier = Modifier,
    provider: AndesMoneyAmountCryptoContentProvider
) {
    // provide() is composable, so it must be called here inside composition; run makes the
    // config's fields the receiver for both branches.
    provider.provide().run {
        // For example, a fraction of 1234 and cents of 50 give "1234.50". This string is built on
        // both paths but is used only by the else branch.
        val annotatedAmount = "${amount.fraction}.${amount.cents}"
        // A custom currency definition takes precedence over the known crypto currency
        if (customCurrencyInfo != null) {
            // The arguments are positional, so their order must match the library's parameter list
            // exactly; the separators are converted from the config's form by extension functions.
            MoneyAmountComposables.CustomCurrencyMoneyAmount(
                amount.fraction,
                amount.cents,
                modifier,
                customCurrencyInfo.decimalSeparator.toDecimalSeparator(),
                customCurrencyInfo.thousandsSeparator.toThousandsSeparator(),
                customCurrencyInfo.currencyIso,
                customCurrencyInfo.currencySymbol,
                customCurrencyInfo.maxDecimals,
                sign,
                size,
                null,
                color,
                enabled,
                showStrikethrough,
                autoscale,
                customCurrencyInfo.amountSingularDescription,
                customCurrencyInfo.amountPluralDescription,
                customCurrencyInfo.decimalSingularDescription,
                customCurrencyInfo.decimalPluralDescription,
                showLogo,
                cryptoImageVector,
                null
            )
        } else {
            // Named arguments map size to style and color to theme; no separators or spoken
            // descriptions are passed on this path.
            MoneyAmountComposables.CurrencyMoneyAmount(
                annotatedAmount = annotatedAmount,
                modifier = modifier,
                currency = currency,
                sign = sign,
                style = size,
                theme = color,
                enabled = enabled,
                showStrikethrough = showStrikethrough,
                autoscale = autoscale,
                showLogo = showLogo
            )
        }
    }
}
