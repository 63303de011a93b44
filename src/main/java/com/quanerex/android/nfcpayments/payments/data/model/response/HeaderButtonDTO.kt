/*
 * Describes a header button by its accessibility text and an optional list of raw JsonObject
 * actions. Actions default to null, so readers must handle null.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderButtonDTO(
    @SerializedName("accessibility_text") val accessibilityText: String,
    @SerializedName("actions") val actions: List<JsonObject>? = null
) : Serializable
