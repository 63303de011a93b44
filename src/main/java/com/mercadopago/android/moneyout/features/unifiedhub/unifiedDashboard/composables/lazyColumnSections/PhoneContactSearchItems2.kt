/*
 * Maps a list index to a lazy-list key by applying the key function to that phone contact. An
 * index outside the list throws IndexOutOfBoundsException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

internal class PhoneContactSearchItems2(
    private val key: ((PhoneContactModel) -> Any),
    private val items: List<PhoneContactModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
