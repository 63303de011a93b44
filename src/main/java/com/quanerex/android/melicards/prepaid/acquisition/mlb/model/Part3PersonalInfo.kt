/*
 * Holds a label, value and placeholder trio that exposes only the read-only value. Every property
 * defaults to null, so Kotlin emits a no-argument constructor that Gson uses, and missing keys
 * stay null.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part3PersonalInfo(
    @SerializedName("label")
    private var label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("placeholder")
    private var placeholder: String? = null
)
