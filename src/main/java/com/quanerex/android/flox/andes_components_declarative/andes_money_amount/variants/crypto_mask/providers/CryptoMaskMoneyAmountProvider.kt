package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models.AndesMoneyAmountCryptoMaskConfig

interface CryptoMaskMoneyAmountProvider {

    /**
     * Called during composition. Implementations must return a non-null crypto mask config.
     */
    @Composable
    fun provide(): AndesMoneyAmountCryptoMaskConfig
}
