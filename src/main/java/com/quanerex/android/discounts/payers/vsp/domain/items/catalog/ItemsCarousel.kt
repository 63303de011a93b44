/*
 * Wraps a Carousel with an id and type string so that it fits the DomainItem contract, which reads
 * itemId and itemType straight from those fields.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.vsp.domain.items.DomainItem
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel

@Model
data class ItemsCarousel (
    val id : String,
    val type : String,
    val carousel : Carousel
) : DomainItem {
    override val itemId : String
        get() = id

    override val itemType : String
        get() = type

    /**
     * Passes carousel.copy() rather than the same carousel, so the clone does not hold the
     * original's Carousel reference, while id and type are reused.
     */
    override fun clone(): ItemsCarousel = copy(id, type, carousel.copy())
}
