/*
 * Report payload with an id and place id; description may be null.
 */
package com.mercadopago.android.cashin.payer.v1.report.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ReportBody(
    val id: String,
    val description: String?,
    val placeId: String
)
