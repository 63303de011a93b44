/*
 * Holds a label, value and placeholder trio in which only value is public and mutable. Label and
 * placeholder are private, so only Gson's field reflection touches them.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part1PersonalInfo(
    @SerializedName("label")
    private var label: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("placeholder")
    private var placeholder: String? = null
)
