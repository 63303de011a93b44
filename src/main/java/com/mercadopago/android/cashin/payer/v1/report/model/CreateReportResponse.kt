/*
 * Carries the reportId of a created report; @Keep stops shrinkers renaming it.
 */
package com.mercadopago.android.cashin.payer.v1.report.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CreateReportResponse(
    val reportId: String
)
