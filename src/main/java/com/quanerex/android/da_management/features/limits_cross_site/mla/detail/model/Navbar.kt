/*
 * Gson-mapped navigation bar payload holding an optional title and an optional list of
 * NavbarAction entries, each left null when its key is absent.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class Navbar(
    @SerializedName("title") val title: String? = null,
    @SerializedName("actions") val actions: List<NavbarAction>? = null,
)
