/*
 * Holds one home item made of a list of card items, handing its id and section format up to
 * ItemModel and giving its own tracking and view type.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.purchaseCarousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.card.model.CardItemModel

/**
 * id and sectionFormat are only passed to ItemModel and are not stored here; typeId, segmentId,
 * purchases and tracking are stored here.
 */
@Model
class PurchasesCarouselModel(
    id: String?,
    sectionFormat: SectionFormat?,
    val typeId: String,
    val segmentId: String,
    val purchases: List<CardItemModel>,
    override val tracking: Tracking
) : ItemModel(id, sectionFormat) {

    /**
     * This comes from the enum position, so reordering ItemType entries changes the number.
     */
    override val itemType: Int
        get() = ItemType.PURCHASES_STATUS.ordinal

    fun appendFragment(fragment: String?) {

    }
}
