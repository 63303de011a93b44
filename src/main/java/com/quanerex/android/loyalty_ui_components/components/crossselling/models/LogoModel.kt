/*
 * Holds a Gson-mapped logo with nullable link, position and image strings and an integer size;
 * position is plain text rather than an enum.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LogoModel(
    @SerializedName("link")
    val link: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("size")
    val size: Int,
    @SerializedName("image")
    val image: String?
)
