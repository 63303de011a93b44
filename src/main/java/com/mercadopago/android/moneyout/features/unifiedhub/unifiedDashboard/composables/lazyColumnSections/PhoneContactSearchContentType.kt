/*
 * Maps a list position to a content type by looking up the profile at that index and passing it to
 * the supplied function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile

class PhoneContactSearchContentType(
    private val contentType: (item: SearchableProfile) -> Any?,
    private val items: List<SearchableProfile>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
