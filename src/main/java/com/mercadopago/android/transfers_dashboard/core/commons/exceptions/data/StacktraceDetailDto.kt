/*
 * Gson-mapped holder for a response stacktrace and status code, both nullable strings that default
 * to empty.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.exceptions.data

import com.google.gson.annotations.SerializedName

data class StacktraceDetailDto(
    @SerializedName("stacktrace")
    val responseStacktrace: String? = "",
    @SerializedName("status_code")
    val responseStatusCode: String? = ""
) {

    /**
     * Replaces the data-class default text so the label reads StacktraceDetailDTO; null fields
     * print as null.
     */
    override fun toString(): String {
        return "StacktraceDetailDTO(responseStacktrace=${this.responseStacktrace}," +
            " responseStatusCode=${this.responseStatusCode})"
    }
}
