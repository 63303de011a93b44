/*
 * Adapts a per-profile content-type function to the index-based form a lazy list uses, reading
 * items[index] and passing that profile on.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

class RecentHierarchyItemContentType(
    private val contentType: ((ProfileItem) -> Any?),
    private val items: List<ProfileItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(
        items[index]
    )
}
