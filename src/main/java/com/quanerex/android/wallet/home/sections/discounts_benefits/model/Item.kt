/*
 * One benefit entry. The mapper collects its non-empty event map and may add action_id to it.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Item(
    val id: String,
    val content: ItemContent?,
    val eventData: MutableMap<String, Any>?,
    val realestateId: String
)
