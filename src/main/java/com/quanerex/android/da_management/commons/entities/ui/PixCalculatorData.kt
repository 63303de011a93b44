/*
 * Amount and reason are vars, so callers can update one instance in place.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixCalculatorData(
    var amount: Double? = null,
    var reason: String? = null
)
