/*
 * Gives a delay as a type string and an integer duration, both null when the JSON omits them.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class DelayDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("duration") val duration: Int? = null
) : Serializable
