/*
 * Holds a stacktrace and a service error read by Gson from the "stacktrace" and "service_error"
 * keys; @Keep keeps it from being removed or renamed by shrinking.
 */
package com.quanerex.android.da_management.commons.error.exception.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StacktraceDetailDTO(
    @SerializedName("stacktrace")
    val responseStacktrace: String? = "",
    @SerializedName("service_error")
    val serviceError: String? = ""
)
