/*
 * Gson fills this immutable data class from JSON; the key company maps to the identity property,
 * and the key button maps to a Link.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WelcomeDTO(
    @SerializedName("title") val title: String,
    @SerializedName("text_1") val text1: String,
    @SerializedName("company") val identity: Identity,
    @SerializedName("text_2") val text2: String,
    @SerializedName("button") val button: Link
)
