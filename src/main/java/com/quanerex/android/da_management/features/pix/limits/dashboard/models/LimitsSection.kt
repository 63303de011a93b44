/*
 * Gson model of one limits section: an optional title and action plus a list of LimitScope items
 * read from the limit_scopes key, with every field nullable.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsSection(
    val title: String?,
    val action: Action?,
    @SerializedName("limit_scopes")
    val limitScopes: List<LimitScope>?
)
