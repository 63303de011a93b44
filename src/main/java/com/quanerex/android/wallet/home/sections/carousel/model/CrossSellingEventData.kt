/*
 * Pairs a campaign id with a content id as plain model data.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CrossSellingEventData(val campaignId: String, val contentId: String)
