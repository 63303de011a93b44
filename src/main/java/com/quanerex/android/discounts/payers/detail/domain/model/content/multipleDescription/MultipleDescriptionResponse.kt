/*
 * Holds the items of a multiple description section together with a size string, keeping the
 * UI-components item type as is.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionItems as ItemMultipleDescription

@Model
data class MultipleDescriptionResponse(
    val size: String,
    val items: List<ItemMultipleDescription>?
): SectionContent {
    /**
     * Null and empty lists both count as invalid.
     */
    override fun isValid() = !items.isNullOrEmpty()
}
