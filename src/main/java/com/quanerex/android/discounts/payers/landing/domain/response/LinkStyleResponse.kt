/*
 * Parsed counterpart of LinkStyle, with both fields nullable, although LinkStyle's textColor is
 * non-null.
 */
package com.quanerex.android.discounts.payers.landing.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LinkStyleResponse(
    val textColor: String?,
    val underline: Boolean?
)
