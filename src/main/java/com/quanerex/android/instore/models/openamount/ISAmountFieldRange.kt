/*
 * Serializable amount range with bounds, a type and display text, without the badge or balance
 * settings; all fields default to null.
 */
package com.quanerex.android.instore.models.openamount

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class ISAmountFieldRange(
    val lowerBound: BigDecimal? = null,
    val rangeType: String? = null,
    val text: String? = null,
    val type: String? = null,
    val upperBound: BigDecimal? = null
)
