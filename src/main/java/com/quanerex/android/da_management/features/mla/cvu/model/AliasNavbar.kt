/*
 * Gson model of a navigation bar: a nullable title and a nullable list of Action options.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AliasNavbar(
    @SerializedName("title")
    val title: String?,

    @SerializedName("options")
    val options: List<Action>?
)
