/*
 * Maps a list index to a content type by reading that profile from items and passing it to the
 * given contentType function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentProfilesSectionItemContentType(
    private val contentType: (ProfileItem) -> Any?,
    private val items: List<ProfileItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
