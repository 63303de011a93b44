/*
 * Holds a label, value and placeholder trio where label is a public var, value is read-only and
 * placeholder is private. All three default to null.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part2PersonalInfo(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("placeholder")
    private var placeholder: String? = null
)
