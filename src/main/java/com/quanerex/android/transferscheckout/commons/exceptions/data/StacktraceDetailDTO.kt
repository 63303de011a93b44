/*
 * Gson-mapped payload holding a short stacktrace, a complete stacktrace and a status code, all
 * nullable and defaulting to empty strings.
 */
package com.quanerex.android.transferscheckout.commons.exceptions.data

import com.google.gson.annotations.SerializedName

data class StacktraceDetailDTO(
    @SerializedName("stacktrace")
    private val responseStacktrace: String? = "",
    @SerializedName("complete_stacktrace")
    private val responseCompleteStacktrace: String? = "",
    @SerializedName("status_code")
    private val responseStatusCode: String? = ""
)
