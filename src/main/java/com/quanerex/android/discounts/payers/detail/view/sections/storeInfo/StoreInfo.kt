package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent

/**
 * Section store info model.
 * @param items The store info items.
 */
@Model
public data class StoreInfo(val items: List<ItemsStoreInfo>) : SectionContent {
    /**
     * Valid only with at least one item; StoreInfoSectionView uses the item count as its grid span
     * count.
     */
    override val isValid: Boolean
        get() = items.isNotEmpty()
}
