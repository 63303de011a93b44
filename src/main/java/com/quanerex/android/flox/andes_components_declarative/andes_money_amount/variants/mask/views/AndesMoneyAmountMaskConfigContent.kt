@file:JvmName("AndesMoneyAmountMaskContentKt")

package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMask
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toDecimalSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toThousandsSeparator
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers.MaskMoneyAmountProvider

/**
 * The masked money amount for the config this tree's [MaskMoneyAmountProvider] returns (the other
 * version, AndesMoneyAmountMaskContent.kt, reads a props class with icon and side contents that no
 * provider here gives). With custom currency info the parts go in separately; otherwise the joined
 * amount is formatted with the config's currency and country.
 */
@Composable
fun AndesMoneyAmountMaskContent(
    modifier: Modifier = Modifier,
    provider: MaskMoneyAmountProvider,
) {
    val config = provider.provide()

    config.customCurrencyInfo?.run {
        AndesMoneyAmountMask(
            fraction = config.amount.fraction.toString(),
            cents = config.amount.cents.toString(),
            masked = config.masked,
            onMaskedToggle = config.onMaskedToggle,
            modifier = modifier,
            currencyIso = currencyIso,
            currencySymbol = currencySymbol,
            decimalSeparator = decimalSeparator.toDecimalSeparator(),
            thousandsSeparator = thousandsSeparator.toThousandsSeparator(),
            maxDecimals = maxDecimals,
            sign = config.sign,
            size = config.size,
            hierarchy = config.hierarchy,
            currencyDisplayMode = config.format,
            color = config.color,
            enabled = config.enabled,
            strikethrough = config.strikethrough,
            suffix = config.suffix,
            accessibilitySuffix = config.accessibilitySuffix,
            showZerosDecimal = config.showZerosDecimal,
            showDecimals = config.showDecimals,
            autoscale = config.autoscale,
            trailingContent = config.trailingContent,
        )
    } ?: AndesMoneyAmountMask(
        amount = "${config.amount.fraction}.${config.amount.cents}",
        masked = config.masked,
        onMaskedToggle = config.onMaskedToggle,
        modifier = modifier,
        currency = config.currency,
        country = config.country,
        sign = config.sign,
        size = config.size,
        hierarchy = config.hierarchy,
        currencyDisplayMode = config.format,
        color = config.color,
        enabled = config.enabled,
        strikethrough = config.strikethrough,
        suffix = config.suffix,
        accessibilitySuffix = config.accessibilitySuffix,
        showZerosDecimal = config.showZerosDecimal,
        showDecimals = config.showDecimals,
        autoscale = config.autoscale,
        animated = config.isAnimated,
        trailingContent = config.trailingContent,
    )
}
