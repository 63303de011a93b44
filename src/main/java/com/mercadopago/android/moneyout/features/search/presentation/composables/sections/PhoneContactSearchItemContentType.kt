/*
 * Adapts a per-contact content-type function to the index-based form a lazy list uses: it reads
 * items[index] and passes that contact on.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel

class PhoneContactSearchItemContentType(
    private val contentType: ((PhoneContactModel) -> Any?),
    private val items: List<PhoneContactModel>
) : (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(
        items[index]
    )
}
