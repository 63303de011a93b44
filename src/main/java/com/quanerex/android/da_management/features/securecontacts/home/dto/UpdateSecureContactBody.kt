/*
 * Request body holding the user's typed text and an optional key type, which Gson serializes under
 * the JSON keys user_input_text and type.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class UpdateSecureContactBody(
    @SerializedName("user_input_text") val userInputText: String,
    @SerializedName("type") val keyType: String?
)
