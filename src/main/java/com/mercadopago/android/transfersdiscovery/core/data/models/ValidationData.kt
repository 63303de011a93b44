/*
 * Describes one validation rule read from JSON, named by id and type, with its arguments nested in
 * Args.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ValidationData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("args")
    val args: Args?
) {
    /**
     * Text, regex and status are all plain strings here; this model neither compiles the regex nor
     * checks it.
     */
    @Keep
    @Model
    data class Args(
        @SerializedName("text")
        val text: String?,
        @SerializedName("regex")
        val regex: String?,
        @SerializedName("status")
        val status: String?
    )
}
