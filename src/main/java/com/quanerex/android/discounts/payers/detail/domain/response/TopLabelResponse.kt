/*
 * Pairs a label text with the numeric threshold it belongs to.
 */
package com.quanerex.android.discounts.payers.detail.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TopLabelResponse(
    val threshold: Double,
    val label: Text
)
