/*
 * Adapts a key function taking index and item into the index-only key lambda, looking the item up
 * in items.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class SuggestedProfileKey(
    private val key: (Int, ProfileItem) -> Any,
    private val items: List<ProfileItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
