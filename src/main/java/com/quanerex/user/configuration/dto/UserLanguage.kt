/*
 * Reply body of the locale request; Gson reads the JSON key "locale".
 */
package com.quanerex.user.configuration.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UserLanguage(
    @SerializedName("locale")
    val locale: String?
)
