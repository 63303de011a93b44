package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Visual settings for each `row`.
 */
@Model
public data class RowStoreInfo(
    public val content: String,
    public val color: String?,
    public val style: StyleStoreInfo?
)
