/*
 * A fixed footer entry has a type string, an optional id and required fixed item content.
 */
package com.quanerex.android.discounts.payers.summary.domain.response.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedFooterResponse(val type: String, val id: String?, val content: FixedItemContentFooterResponse)
