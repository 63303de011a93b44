/*
 * Has the same shape as Part1: text is readable, while the private type is set and read only
 * through Gson's field reflection.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part2(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    private var type: String? = null
)
