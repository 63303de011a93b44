package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Visual settings for each `row` component e.g. content.
 */
@Model
public data class StyleStoreInfo(
    public val fontWeight: String?,
    public val fontSize: String?
)
