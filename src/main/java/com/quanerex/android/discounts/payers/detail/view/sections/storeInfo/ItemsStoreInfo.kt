package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Items store info model.
 * @param accessibilityDescription The section data a11y.
 * @param rows The row data/style list.
 */
@Model
public data class ItemsStoreInfo(
    public val accessibilityDescription: String?,
    public val rows: List<RowStoreInfo>
)
