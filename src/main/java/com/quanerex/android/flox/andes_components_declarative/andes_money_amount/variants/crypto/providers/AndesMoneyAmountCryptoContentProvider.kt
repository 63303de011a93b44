/*
 * Declares the single composable hook through which the crypto money amount view obtains its
 * configuration while it is being composed.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers

import androidx.compose.runtime.Composable

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models.AndesMoneyAmountCryptoConfig

interface AndesMoneyAmountCryptoContentProvider {
    @Composable
    fun provide(): AndesMoneyAmountCryptoConfig
}
