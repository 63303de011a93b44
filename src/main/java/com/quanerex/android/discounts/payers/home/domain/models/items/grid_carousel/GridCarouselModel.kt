/*
 * Models a grid carousel section built from a catalog of items. It gives the base item type its
 * tracking, its view type ordinal and its validity. buildTracking creates one entry per catalog
 * item and groups them under the section's type id and segment id. isValid rejects a section whose
 * catalog is empty.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.grid_carousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.TrackingItem
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.home.domain.models.items.BaseItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEntry
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.ItemsCarousel

@Model
data class GridCarouselModel(
    val typeId: String?,
    val segmentId: String?,
    val secFormat: SectionFormat?,
    val title: String?,
    val item: ItemsCarousel,
    val type: String? = null
) : BaseItemModel(segmentId = segmentId, secFormat = secFormat), SectionContent {

    override fun buildTracking(): Tracking {
        // The capacity is set to the item count, so the list does not grow while it is filled.
        val items = ArrayList<TrackingEntry>(item.catalog.items.size)

        for (catalogItem in item.catalog.items) {
            // An item with no tracking still adds an entry, with a null id and null data, so
            // entries match catalog items one to one.
            items.add(TrackingItem(catalogItem.tracking?.trackingId, catalogItem.tracking?.eventData))
        }

        // The typeId becomes the main container. For example, a catalog of three items gives three
        // entries under it.
        return Tracking(
            maincontainer = typeId,
            segmentId = segmentId,
            items = items
        )
    }

    override fun getItemTypeOrdinal(): Int {
        // The ordinal links this model to the grid carousel view type, so reordering that enum
        // changes the returned value.
        return ItemType.GRID_CAROUSEL.ordinal
    }

    override fun isValid(): Boolean {
        // A catalog with no items makes the whole section invalid.
        return item.catalog.items.isNotEmpty()
    }
}
