/*
 * Maps a list index to a key by applying the key function to that profile. A null list throws
 * NullPointerException at the non-null assertion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class RecentHierarchyProfilesItems2(
    private val key: ((ProfileItem) -> Any),
    private val items: List<ProfileItem>?
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items!![index])
    }
}
