/*
 * Turns a per-profile key lambda into an index-based key lookup for a lazy list; an index outside
 * items throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentProfilesSearchSectionItemKey(
    private val key: (ProfileItem) -> Any,
    private val items: List<ProfileItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
