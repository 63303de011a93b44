/*
 * Gson-mapped holder for a stacktrace, a complete stacktrace and a status code; each field is
 * nullable and defaults to an empty string when the Kotlin constructor omits it.
 */
package com.mercadopago.android.moneyout.commons.exceptions.data

import com.google.gson.annotations.SerializedName

data class StacktraceDetailDTO2(
    @SerializedName("stacktrace")
    val responseStacktrace: String? = "",
    @SerializedName("complete_stacktrace")
    val responseCompleteStacktrace: String? = "",
    @SerializedName("status_code")
    val responseStatusCode: String? = ""
) {
    /**
     * Prints the name StacktraceDetailDTO without the 2 suffix, so log text does not match the
     * class name.
     */
    override fun toString(): String {
        return "StacktraceDetailDTO(responseStacktrace=$responseStacktrace, " +
            "responseCompleteStacktrace=$responseCompleteStacktrace, " +
            "responseStatusCode=$responseStatusCode)"
    }
}
