/*
 * Draws the discount component from whatever config a provider supplies, so the view never touches
 * brick data itself.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.providers.DiscountMoneyAmountProvider

@Composable
fun AndesMoneyAmountDiscountContent(
    modifier: Modifier = Modifier,
    provider: DiscountMoneyAmountProvider
) {
    // Must run inside composition, because the provider's provide is composable.
    val config = provider.provide()
    AndesMoneyAmountDiscount(
        discount = config.value,
        modifier = modifier,
        size = config.size
    )
}
