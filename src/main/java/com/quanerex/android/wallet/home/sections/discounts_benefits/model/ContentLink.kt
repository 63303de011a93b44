/*
 * An item's link. The mapper copies a non-empty actionId into the item's event data.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentLink(val actionId: String, val link: String, private val target: String, private val eventData: EventData)
