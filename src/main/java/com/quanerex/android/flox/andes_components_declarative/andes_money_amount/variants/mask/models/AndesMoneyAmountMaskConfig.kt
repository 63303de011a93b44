/*
 * Groups everything a masked money amount needs into one value: the amount, the currency and
 * country separators, sign, size, hierarchy, format and color, non-null Boolean flags, optional
 * suffix texts and two callbacks. The mask content provider builds a new one on each provide call
 * from brick data, so the values here are a snapshot of that data at that moment.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskSize
import com.quanerex.android.andes.components.moneyamount.CurrencyDisplayMode
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo

/**
 * As a data class it compares all fields, and the two lambda fields compare by reference, so two
 * configs built by separate provide calls are unequal even when every other value matches.
 */
data class AndesMoneyAmountMaskConfig(
    val amount: AndesMoneyAmountXAmount,
    val currency: CurrencyInfo,
    val country: CountrySeparators,
    val sign: MoneyAmountSign,
    val size: AndesMoneyAmountMaskSize,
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
    val customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo?,
    val trailingContent: (@Composable () -> Unit)?,
    val onMaskedToggle: () -> Unit
)
