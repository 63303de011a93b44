/*
 * Pairs a numeric threshold with a label. Its Text comes from the response package, not the
 * catalog Text that SectionState uses.
 */
package com.quanerex.android.discounts.payers.detail.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.response.Text

@Model
data class TopLabel(
    val threshold: Double,
    val label: Text,
)
