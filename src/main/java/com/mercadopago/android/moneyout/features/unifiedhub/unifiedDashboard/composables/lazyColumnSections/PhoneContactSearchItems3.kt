/*
 * Maps a list index to a content type by applying the given function to that phone contact. The
 * result may be null, and an index outside the list throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

internal class PhoneContactSearchItems3(
    private val contentType: ((PhoneContactModel) -> Any?),
    private val items: List<PhoneContactModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
