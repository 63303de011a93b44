/*
 * Models a home-list cluster: an optional header above catalog sub-items, with a list-style flag
 * that is false unless given, and id and section format passed up to ItemModel.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.cluster

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItem
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel

@Model
class ClusterModel(
    id: String?,
    sectionFormat: SectionFormat?,
    val applyListStyle: Boolean = false,
    val header: HeaderSectionModel?,
    val items: List<CatalogSubItem>
) : ItemModel(
    id = id,
    sectionFormat = sectionFormat
) {

    /**
     * Rebuilt on every access, using the item id for both of the first two arguments and a new
     * empty list for the third.
     */
    override val tracking: Tracking
        get() = Tracking(id, id, ArrayList())

    /**
     * The view type is the ordinal of ItemType.CLUSTER.
     */
    override fun getItemType(): Int = ItemType.CLUSTER.ordinal

    fun appendFragment(fragment: String?) = Unit
}
