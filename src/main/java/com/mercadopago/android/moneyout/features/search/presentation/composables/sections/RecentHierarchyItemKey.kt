/*
 * Turns a per-profile key function into an index-based key lookup. The keys it returns must be
 * non-null.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

class RecentHierarchyItemKey(
    private val key: ((ProfileItem) -> Any),
    private val items: List<ProfileItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(
        items[index]
    )
}
