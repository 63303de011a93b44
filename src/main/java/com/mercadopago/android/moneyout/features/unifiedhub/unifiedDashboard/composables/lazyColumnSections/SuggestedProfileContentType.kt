/*
 * Content-type lambda for the suggested-profile list: it indexes items, so it throws when out of
 * range, and otherwise returns null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class SuggestedProfileContentType(
    private val items: List<ProfileItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
