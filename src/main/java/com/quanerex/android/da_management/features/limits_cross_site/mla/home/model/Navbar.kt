/*
 * Holds a navigation bar's title and its list of Action entries, each left null when its JSON key
 * is absent.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Navbar(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("actions")
    val actions: List<Action>? = null
)
