/*
 * Pairs an ad's onView and onClick strings with optional pill styling; each may be null.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.ads

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AdsResponse(
    val onView: String?,
    val onClick: String?,
    val pill: AdPillResponse?
)
