package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.AndesMoneyAmountMaskConfig

interface MaskMoneyAmountProvider {

    /**
     * Called during composition. Implementations must return a non-null mask config.
     */
    @Composable
    fun provide(): AndesMoneyAmountMaskConfig
}
