/*
 * Generic envelope for API replies: an optional status, text and config string maps, and a model
 * of type M, all nullable and defaulting to null.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ApiResponse<M>(
        var status: Status? = null,
        var texts: Map<String, String>? = null,
        var model: M? = null,
        var config: Map<String, String>? = null
){

    enum class Status(val value: String) {
        /**
         * Gson reads these lowercase JSON values via SerializedName.
         */
        @SerializedName("success")
        SUCCESS("success"),
        @SerializedName("redirect")
        REDIRECT("redirect")
    }
}
