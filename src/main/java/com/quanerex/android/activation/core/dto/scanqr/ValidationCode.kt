/*
 * Holds the messages for a code that fails validation, mapped from snake_case keys.
 */
package com.quanerex.android.activation.core.dto.scanqr

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The null default only applies to Kotlin calls, not Gson parsing.
 */
data class ValidationCode(
    @SerializedName("validation_invalid_code")
    val validationInvalidCode:String,
    @SerializedName("validation_invalid_characters")
    val validationInvalidCharacters:String?=null
):Serializable{
    companion object{
        /**
         * Fixed version number for Java serialization.
         */
        const val serialVersionUID = 1L
    }
}
