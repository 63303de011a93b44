/*
 * Serializable amount range with bounds and display settings; every field is nullable and defaults
 * to null.
 */
package com.quanerex.android.instore.models.openamount

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class ISAmountAdvanceRange(
    val badgeIconType: String? = null,
    val baseDifferenceValue: BigDecimal? = null,
    val hideBalance: Boolean? = null,
    val lowerBound: BigDecimal? = null,
    val rangeType: String? = null,
    val text: String? = null,
    val upperBound: BigDecimal? = null
)
