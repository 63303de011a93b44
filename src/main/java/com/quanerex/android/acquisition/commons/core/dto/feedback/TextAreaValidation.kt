/*
 * Holds a nullable minimum character count from JSON key valid_min_characters; Serializable, as
 * TextAreaInformation embeds it.
 */
package com.quanerex.android.acquisition.commons.core.dto.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextAreaValidation(
    @SerializedName("valid_min_characters")
    val validMinCharacter: Int?
) : Serializable
