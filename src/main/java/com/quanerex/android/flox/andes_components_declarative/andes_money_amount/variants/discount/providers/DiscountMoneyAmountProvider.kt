package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models.AndesMoneyAmountDiscountConfig

interface DiscountMoneyAmountProvider {

    /**
     * Called during composition. Implementations must return a non-null discount config.
     */
    @Composable
    fun provide(): AndesMoneyAmountDiscountConfig
}
