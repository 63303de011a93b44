package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models.AndesMoneyAmountSimpleConfig

interface SimpleMoneyAmountProvider {

    /**
     * Called during composition. Implementations must return a non-null simple config.
     */
    @Composable
    fun provide(): AndesMoneyAmountSimpleConfig
}
