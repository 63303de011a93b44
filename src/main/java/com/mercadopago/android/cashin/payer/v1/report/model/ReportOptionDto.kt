/*
 * Wraps a list of report options that may itself be null.
 */
package com.mercadopago.android.cashin.payer.v1.report.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ReportOptionDto(
    val options: List<ReportResponse.Option>?
)
