package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * An instance of this class contains the validation messages for the cellphone.
 */
@Model
class ValidationMessagesCellphone(
    @SerializedName("invalid")
    val invalid: String
)
