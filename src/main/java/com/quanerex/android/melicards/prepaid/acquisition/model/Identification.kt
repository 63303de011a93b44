/*
 * Maps a JSON type and number pair; only number is readable from outside the class.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Identification (
    @SerializedName("type") private val type: String,
    @SerializedName("number") val number: String
)
