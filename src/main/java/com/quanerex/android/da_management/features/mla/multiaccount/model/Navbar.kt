/*
 * Holds a navigation bar's title and its list of Action entries, the same Action type an Item
 * carries, and both default to null.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Navbar(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("actions")
    val actions: List<Action>? = null
)
