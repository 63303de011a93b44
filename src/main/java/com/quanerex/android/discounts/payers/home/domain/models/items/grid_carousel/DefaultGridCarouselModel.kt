/*
 * Wraps an items carousel as a BuyerQrModel section, passes all six constructor values straight to
 * the parent, and tags itself with the GRID_CAROUSEL item type.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.grid_carousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.ItemsCarousel

@Model
data class DefaultGridCarouselModel(
    override val typeId: String?,
    override val segmentId: String?,
    val secFormat: SectionFormat?,
    val title: String?,
    override val item: ItemsCarousel,
    override val type: String?
) : BuyerQrModel(
    typeId,
    segmentId,
    secFormat,
    title,
    item,
    type
) {

    /**
     * Returns the enum's ordinal, so reordering the ItemType entries changes this number.
     */
    override fun getItemType() = ItemType.GRID_CAROUSEL.ordinal
}
