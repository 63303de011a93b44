/*
 * Optional text and background colors for a review, both kept as strings.
 */
package com.quanerex.android.discounts.payers.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ReviewStyle(
    val textColor: String?,
    val backgroundColor: String?
)
