/*
 * Gives a text area's maximum length and nullable validation rules, read from the JSON keys
 * max_length and validations.
 */
package com.quanerex.android.acquisition.commons.core.dto.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextAreaInformation(
    @SerializedName("max_length")
    val maxLength: Int,
    @SerializedName("validations")
    val validations: TextAreaValidation?
) : Serializable
