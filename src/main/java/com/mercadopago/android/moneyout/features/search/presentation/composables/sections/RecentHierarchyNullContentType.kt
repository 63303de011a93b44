/*
 * Content-type function that returns null for every profile, so no profile gets its own content
 * type.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

object RecentHierarchyNullContentType : (ProfileItem) -> Nothing? {
    override fun invoke(item: ProfileItem): Nothing? = null
}
