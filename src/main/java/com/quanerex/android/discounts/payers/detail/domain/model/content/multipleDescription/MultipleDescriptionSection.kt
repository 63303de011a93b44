/*
 * Holds multiple description items already wrapped as BuyerQrModel entries, with a size string.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent

@Model
data class MultipleDescriptionSection(
    val size: String,
    val items: List<MultipleDescriptionItems>?
): SectionContent {
    /**
     * Invalid when items is null or empty.
     */
    override fun isValid() = !items.isNullOrEmpty()
}
