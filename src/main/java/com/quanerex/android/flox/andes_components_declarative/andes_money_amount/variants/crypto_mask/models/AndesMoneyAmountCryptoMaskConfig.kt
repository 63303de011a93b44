/*
 * Holds the fully typed settings for one crypto money amount with a mask toggle. It carries
 * component enums for sign, size, color and hierarchy, plain display flags, optional currency info
 * and logo image, and the callback to run when the mask is toggled.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskSize
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo

/**
 * Only customCurrencyInfo and cryptoImageVector may be null, so every other setting must be
 * supplied when building a config.
 */
data class AndesMoneyAmountCryptoMaskConfig(
    val amount: AndesMoneyAmountXAmount,
    val sign: MoneyAmountSign,
    val size: AndesMoneyAmountMaskSize,
    val color: AndesMoneyAmountColor,
    val hierarchy: MoneyAmountHierarchy,
    val showStrikethrough: Boolean,
    val enabled: Boolean,
    val showLogo: Boolean,
    val customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo?,
    val cryptoImageVector: ImageVector?,
    val autoscale: Boolean,
    val masked: Boolean,
    val onMaskedToggle: () -> Unit,
)
