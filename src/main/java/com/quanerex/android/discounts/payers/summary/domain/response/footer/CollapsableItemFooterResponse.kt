/*
 * Pairs a type string with the collapsable item content it carries; content can never be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.response.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableItemFooterResponse(
    val type: String,
    val content: CollapsableItemContentFooterResponse
)
