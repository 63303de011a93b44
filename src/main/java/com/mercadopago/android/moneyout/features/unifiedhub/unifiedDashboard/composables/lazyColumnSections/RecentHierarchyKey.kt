/*
 * Maps a list position to a lazy-list key by applying the key function to the ProfileItem at that
 * index; keys must be unique.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentHierarchyKey(
    private val key: ((item: ProfileItem) -> Any),
    private val items: List<ProfileItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(items[index])
}
