/*
 * Pairs a non-null type string with the non-null content of one collapsable footer item.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableItemFooter(
    val type: String,
    val content: CollapsableItemContentFooter
)
