/*
 * Immutable store header model that groups an image, rating, store name, operation and store info
 * lists, an address and a highlighted badge; every property is nullable, so a header can be built
 * from partial data.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain
import com.quanerex.android.cash_rails.store.detail.data.mapper.RatingDomain

/**
 * Equality, hashCode and copy are generated over all seven properties; only toString is
 * overridden.
 */
data class HeaderDomain2(
        val image: String?,
        val rating: RatingDomain?,
        val storeName: TitleDomain?,
        val operationInfo: List<TitleDomain>?,
        val storeInfo: List<TitleDomain>?,
        val address: AddressDomain?,
        val highlightedBadge: HighlightedBadgeDomain?
) {
    // Text form is labelled "HeaderDomain", not the class name.
    override fun toString(): String =
            "HeaderDomain(image=$image, rating=$rating, storeName=$storeName, operationInfo=$operationInfo, " +
                    "storeInfo=$storeInfo, address=$address, highlightedBadge=$highlightedBadge)"
}
