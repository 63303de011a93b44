/*
 * Holds a personal-information payload with snake_case keys. Every property has a default, so it
 * can be built empty and filled through setters. The exception is userIdentificationType, which is
 * a val and must be passed to the constructor.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PostPersonalInfoDTO(
    @SerializedName("user_identification_type")
    val userIdentificationType: String = "",
    @SerializedName("user_identification_number")
    var userIdentificationNumber: String = "",
    @SerializedName("user_birthdate")
    var userBirthdate: String = "",
    @SerializedName("user_name")
    var userName: String = ""
)
