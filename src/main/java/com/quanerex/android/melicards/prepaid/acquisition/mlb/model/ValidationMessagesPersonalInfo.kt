/*
 * Carries the two personal-info validation message strings, filled by Gson from the JSON keys
 * "invalid" and "underage".
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ValidationMessagesPersonalInfo (
    @SerializedName(value = "invalid")val invalid: String,
    @SerializedName(value = "underage") val underage: String
)
