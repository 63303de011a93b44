/*
 * Content-type function for search rows that returns null for every profile, so no row gets a
 * specific type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

object RecentProfilesSearchSectionNullContentType : (ProfileItem) -> Nothing? {
    override fun invoke(item: ProfileItem) = null
}
