/*
 * Model that reads the JSON field layout_view_mode into loginVersion through Gson's SerializedName
 * mapping.
 */
package com.quanerex.android.login.challenges.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LoginVersionResource(
    @SerializedName("layout_view_mode")
    val loginVersion: String,
)
