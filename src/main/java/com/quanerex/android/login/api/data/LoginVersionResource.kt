/*
 * Maps the JSON key layout_view_mode onto loginVersion, so the property name differs from the wire
 * key.
 */
package com.quanerex.android.login.api.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoginVersionResource(
    @SerializedName("layout_view_mode")
    val loginVersion: String
)
