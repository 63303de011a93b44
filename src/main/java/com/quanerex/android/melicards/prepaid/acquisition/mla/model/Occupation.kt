/*
 * Maps one JSON occupation entry, keyed by "name" and "label", to two strings; lists of these fill
 * both occupation screen classes.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Occupation(
    @SerializedName("name")
    val name: String,
    @SerializedName("label")
    val label: String
)
