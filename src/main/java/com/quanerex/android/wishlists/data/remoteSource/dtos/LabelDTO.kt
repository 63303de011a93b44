/*
 * Wraps one optional text value, read by Gson from the JSON key text.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LabelDTO(
    @SerializedName("text") val text: String? = null
) : Serializable
