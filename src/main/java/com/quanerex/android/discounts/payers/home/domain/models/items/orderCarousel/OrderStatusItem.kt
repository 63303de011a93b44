/*
 * Carries an order carousel's cards together with its typeId, segmentId and an expanded flag, and
 * reports itself as ItemType.ORDER_STATUS. Tracking is required here, unlike the nullable tracking
 * of the other items, and the class defines no equals or hashCode of its own.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.orderCarousel

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardModel

class OrderStatusItem(
        id: String?,
        sectionFormat: SectionFormat?,
        val typeId: String,
        val segmentId: String,
        val orders: List<OrderCardModel>,
        val expanded: Boolean,
        override val tracking: Tracking,
) : ItemModel(id, sectionFormat) {
        override fun getItemType(): Int = ItemType.ORDER_STATUS.ordinal
}
