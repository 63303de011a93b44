/*
 * Holds two validation messages that CreatePinTextResponse nests under its validations key.
 */
package core.domain.createpin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Validation(
    @SerializedName("validation_consecutive")
        val validationConsecutive: String,
    @SerializedName("validation_repeated")
        val validationRepeated: String
): Serializable
