/*
 * Holds a Gson-mapped image reference with a nullable image string and integer height and width
 * read from keys of the same name.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageDataModel(
    @SerializedName("image")
    val image: String?,
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
)
