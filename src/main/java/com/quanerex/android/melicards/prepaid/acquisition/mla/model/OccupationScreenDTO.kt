/*
 * Mirrors OccupationScreen field for field but binds title and items to explicit JSON keys,
 * reusing the same Occupation entries.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OccupationScreenDTO (
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: List<Occupation>
)
