/*
 * Holds a lower and an upper bound as doubles, either of which may be null.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RangeDomain(
    val min: Double?,
    val max: Double?
)
