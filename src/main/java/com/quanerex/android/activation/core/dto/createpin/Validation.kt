/*
 * Serializable Gson model holding two strings read from the validation_consecutive and
 * validation_repeated JSON keys.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Validation(
    @SerializedName("validation_consecutive")
    val validationConsecutive: String,
    @SerializedName("validation_repeated")
    val validationRepeated: String
) : Serializable
