/*
 * Top-level parsed landing payload: colour, texts and images as nullable strings, one optional
 * additional link, tracking and a nullable list of actions.
 */
package com.quanerex.android.discounts.payers.landing.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking

/**
 * A null actions list and an empty one are distinct values here.
 */
@Model
data class LandingResponse(
    val backgroundColor: String?,
    val header: String?,
    val image: String?,
    val illustration: String?,
    val title: String?,
    val description: String?,
    val additionalLink: AdditionalLinkResponse?,
    val tracking: Tracking?,
    val actions: List<LandingActionResponse>?
)
