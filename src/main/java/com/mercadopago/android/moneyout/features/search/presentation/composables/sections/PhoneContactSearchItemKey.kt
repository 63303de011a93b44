/*
 * Turns a per-contact key function into an index-based key lookup for a lazy list. The key it
 * returns must be non-null.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel

class PhoneContactSearchItemKey(
    private val key: ((PhoneContactModel) -> Any),
    private val items: List<PhoneContactModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(
        items[index]
    )
}
