/*
 * Holds one text and type pair read from JSON. The type is private, so Kotlin callers can read
 * only the text.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part1(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    private var type: String? = null
)
