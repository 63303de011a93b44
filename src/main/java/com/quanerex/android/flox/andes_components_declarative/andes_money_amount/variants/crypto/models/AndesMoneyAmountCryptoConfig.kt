/*
 * Holds the typed settings for a crypto money amount: currency as CurrencyInfo, and sign, size and
 * color as the component's own types, where the brick data keeps them as nullable strings. Only
 * the custom currency info and the logo image vector may be null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo

/**
 * As a data class it gets structural equals and copy, so two configs with the same values compare
 * equal.
 */
data class AndesMoneyAmountCryptoConfig(
    val amount: AndesMoneyAmountXAmount,
    val currency: CurrencyInfo,
    val sign: MoneyAmountSign,
    val size: AndesMoneyAmountSize,
    val color: AndesMoneyAmountColor,
    val showStrikethrough: Boolean,
    val enabled: Boolean,
    val showLogo: Boolean,
    val customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo?,
    val cryptoImageVector: ImageVector?,
    val autoscale: Boolean
)
