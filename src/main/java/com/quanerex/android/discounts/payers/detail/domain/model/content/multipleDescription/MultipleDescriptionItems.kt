/*
 * Wraps a UI-components multiple description item so it can serve as a BuyerQrModel, handing its
 * color, content and type straight through from the wrapped item.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionItems as ItemMultipleDescription
import com.quanerex.android.mlbusinesscomponents.components.pickup.model.BuyerQrModel

@Model
class MultipleDescriptionItems(
    val item: ItemMultipleDescription
) : BuyerQrModel {
    /**
     * Each getter reads the wrapped item on every call.
     */
    override fun getColor() = item.itemColor
    override fun getContent() = item.itemContent
    override fun getType() = item.itemType
}
