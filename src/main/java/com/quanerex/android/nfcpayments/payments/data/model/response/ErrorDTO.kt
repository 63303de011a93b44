/*
 * Carries an error's type string and its actions as raw Gson JsonObject entries, which this class
 * leaves unparsed.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ErrorDTO(
    @SerializedName("type") val type: String,
    @SerializedName("actions") val actions: List<JsonObject>
) : Serializable
