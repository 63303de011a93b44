/*
 * Maps a list position to a content type by looking up the ProfileItem at that index and passing
 * it to the supplied function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentHierarchyContentType(
    private val contentType: (item: ProfileItem) -> Any?,
    private val items: List<ProfileItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
