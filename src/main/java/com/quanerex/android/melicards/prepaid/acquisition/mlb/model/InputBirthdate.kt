/*
 * Describes a birthdate form field as Gson reads it, with every field optional; label, placeholder
 * and validation messages are public, while value is private with no accessor.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class InputBirthdate(
        @SerializedName("label") val label: String? = null,
        @SerializedName("value") private var value: String? = null,
        @SerializedName("placeholder") val placeholder: String? = null,
        @SerializedName("validation_messages") val validationMessagesPersonalInfo: ValidationMessagesPersonalInfo? = null
)
