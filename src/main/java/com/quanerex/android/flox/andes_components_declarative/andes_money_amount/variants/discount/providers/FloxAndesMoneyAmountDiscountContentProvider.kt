/*
 * Turns brick data into the config the discount view draws. Nothing is cached: provide reads the
 * data's current fields on every call, so a new config object comes out on each composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models.AndesMoneyAmountDiscountConfig
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models.AndesMoneyAmountDiscountXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.toAndesMoneyAmountDiscountSize

class FloxAndesMoneyAmountDiscountContentProvider(
    val data: AndesMoneyAmountDiscountXBrickData
) : DiscountMoneyAmountProvider {

    @Composable
    override fun provide(): AndesMoneyAmountDiscountConfig {
        return AndesMoneyAmountDiscountConfig(
            value = data.value,
            size = data.size.toAndesMoneyAmountDiscountSize()
        )
    }

}
