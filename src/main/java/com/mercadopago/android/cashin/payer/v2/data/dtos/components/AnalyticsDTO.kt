/*
 * Carries analytics event values as nullable strings, plus an optional map of custom dimensions
 * keyed by name.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AnalyticsDTO(
    val section: String?,
    val action: String?,
    val category: String?,
    val label: String?,
    val customDimensions: Map<String, String>?
)
