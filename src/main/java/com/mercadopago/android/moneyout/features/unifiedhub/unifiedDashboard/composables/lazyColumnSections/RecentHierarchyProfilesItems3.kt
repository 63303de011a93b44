/*
 * Maps a list index to a content type through the given function. The result may be null, and a
 * null list fails at the non-null assertion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class RecentHierarchyProfilesItems3(
    private val contentType: ((ProfileItem) -> Any?),
    private val items: List<ProfileItem>?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items!![index])
    }
}
