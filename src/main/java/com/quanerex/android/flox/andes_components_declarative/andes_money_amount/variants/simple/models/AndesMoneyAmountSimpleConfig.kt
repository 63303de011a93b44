package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models

import com.quanerex.android.andes.components.moneyamount.I
import com.quanerex.android.andes.components.moneyamount.J
import com.quanerex.android.andes.components.moneyamount.k
import com.quanerex.android.andes.components.moneyamount.x
import com.quanerex.android.andes.components.moneyamount.y
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo

/**
 * Resolved settings for one simple money amount. The on/off flags are non-null because the
 * provider fills in defaults. The amount and customCurrencyInfo stay nullable, and
 * customCurrencyInfo, when present, replaces currency and country on the non-animated path.
 */
data class AndesMoneyAmountSimpleConfig(
    val amount: AndesMoneyAmountXAmount?,
    val currency: com.quanerex.android.andes.components.commons.currency.a,
    val country: com.quanerex.android.andes.components.commons.country.a,
    val sign: I,
    val size: J,
    val hierarchy: y,
    val format: x,
    val color: k,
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
