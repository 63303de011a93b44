/*
 * Holds one scene's content read from JSON by Gson: a required title and animation, an optional
 * second title, a list of action objects and an optional configuration button.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Actions are kept as raw JsonObject entries, so their fields are not mapped to any ActionDTO
 * subclass here.
 */
@Model
data class SceneDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("optional_title")
    val optionalTitle: String? = null,
    @SerializedName("animation")
    val animation: String,
    @SerializedName("actions")
    val actions: List<JsonObject>,
    @SerializedName("configuration_button")
    val configurationButton: ButtonDTO?
) : Serializable
