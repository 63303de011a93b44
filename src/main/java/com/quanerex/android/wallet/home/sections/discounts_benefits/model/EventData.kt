/*
 * Analytics identifiers of a content link, kept private to the class.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EventData(
    private val contentId: String,
    private val campaignId: Int,
    private val order: Int
)
