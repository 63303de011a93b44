/*
 * Turns the raw brick data of a simple money amount into an AndesMoneyAmountSimpleConfig, which
 * the builder creates on each composition and hands to the content composable. It maps each data
 * field one to one, converts the type-like fields through the toAndes extensions, and fills
 * missing flags with fixed defaults.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesColor
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesCountry
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesCurrency
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesFormat
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSize
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models.AndesMoneyAmountSimpleConfig
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models.AndesMoneyAmountSimpleXBrickData

class FloxAndesMoneyAmountSimpleContentProvider(
    val data: AndesMoneyAmountSimpleXBrickData
) : SimpleMoneyAmountProvider {

    /**
     * Runs during composition and builds a new config from the current data on every call. Missing
     * flags fall back like this: masked, strikethrough and isAnimated become false, while enabled,
     * showZerosDecimal, showDecimals and autoscale become true. Amount, both suffixes and
     * customCurrencyInfo pass through unchanged, even when null.
     */
    @Composable
    override fun provide(): AndesMoneyAmountSimpleConfig =
        AndesMoneyAmountSimpleConfig(
            amount = data.amount,
            currency = data.currency.toAndesCurrency(),
            country = data.country.toAndesCountry(),
            sign = data.sign.toAndesSign(),
            size = data.size.toAndesSize(),
            hierarchy = data.hierarchy.toAndesHierarchy(),
            format = data.format.toAndesFormat(),
            color = data.color.toAndesColor(),
            masked = data.masked ?: false,
            enabled = data.enabled ?: true,
            strikethrough = data.strikethrough ?: false,
            suffix = data.suffix,
            accessibilitySuffix = data.accessibilitySuffix,
            showZerosDecimal = data.showZerosDecimal ?: true,
            showDecimals = data.showDecimals ?: true,
            autoscale = data.autoscale ?: true,
            isAnimated = data.isAnimated ?: false,
            customCurrencyInfo = data.customCurrencyInfo
        )
}
