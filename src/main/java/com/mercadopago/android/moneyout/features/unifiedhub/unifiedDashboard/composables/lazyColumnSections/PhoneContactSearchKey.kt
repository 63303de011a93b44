/*
 * Maps a list position to a lazy-list key by applying the key function to the profile at that
 * index; Compose needs these keys unique.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile

class PhoneContactSearchKey(
    private val key: ((item: SearchableProfile) -> Any),
    private val items: List<SearchableProfile>
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(items[index])
}
