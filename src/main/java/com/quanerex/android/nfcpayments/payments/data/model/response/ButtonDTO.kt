/*
 * Maps one button from a Gson JSON response; its actions stay as raw JsonObject entries.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The title accepts either key title_button or tittle_button; hierarchy and size have no
 * annotation, so their property names are their keys.
 */
@Model
internal data class ButtonDTO(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName(value = "title_button", alternate = ["tittle_button"])
    val titleButton: String? = null,
    @SerializedName("accessibility_text") val accessibilityText: String,
    @SerializedName("actions") val actions: List<JsonObject>? = null,
    @SerializedName("text_color") val textColor: String?,
    val hierarchy: String?,
    val size: String?
): Serializable
