/*
 * Holds the fully resolved settings for one simple money amount, with missing brick flags already
 * replaced by defaults and type-like values already converted to component types. The content
 * provider builds it, and the simple content composable reads it to choose and fill one of three
 * money amount calls.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models

import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.moneyamount.CurrencyDisplayMode
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo

/**
 * Only amount, suffix, accessibilitySuffix and customCurrencyInfo stay nullable. When
 * customCurrencyInfo is non-null, the non-animated view takes its currency details from it instead
 * of from currency and country.
 */
data class AndesMoneyAmountSimpleConfig(
    val amount: AndesMoneyAmountXAmount?,
    val currency: CurrencyInfo,
    val country: CountrySeparators,
    val sign: MoneyAmountSign,
    val size: AndesMoneyAmountSize,
    val hierarchy: MoneyAmountHierarchy,
    val format: CurrencyDisplayMode,
    val color: AndesMoneyAmountColor,
    val masked: Boolean,
    val enabled: Boolean,
    val strikethrough: Boolean,
    val suffix: String?,
    val accessibilitySuffix: String?,
    val showZerosDecimal: Boolean,
    val showDecimals: Boolean,
    val autoscale: Boolean,
    val isAnimated: Boolean,
    val customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo?
)
