/*
 * Report options, each with id, key and description; this list is non-null.
 */
package com.mercadopago.android.cashin.payer.v1.report.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model @Keep
data class ReportResponse(
    val options: List<Option>
) {

    /**
     * description is a var, so reassigning it changes the Option's equals and hashCode.
     */
    @Model @Keep
    data class Option(
        val id: String,
        val key: String,
        var description: String
    )
}
