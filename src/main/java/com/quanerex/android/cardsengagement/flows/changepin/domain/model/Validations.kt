/*
 * Holds two validation strings that Gson reads from the validation_consecutive and
 * validation_repeated JSON keys.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Validations(
    @SerializedName("validation_consecutive") val validationConsecutive: String,
    @SerializedName("validation_repeated") val validationRepeated: String
) {
}
