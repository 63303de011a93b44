/*
 * Defines a closed set of Parcelable validation results, each wrapping one list that Gson maps to
 * a one-letter JSON key.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its three subclasses can be exhaustive without an else
 * branch.
 */
sealed class ValidationResult : Parcelable {

    @Model
    @Parcelize
    data class SystemPropertiesValidation(@SerializedName("p") val properties: List<ValidationCheckResult>) : ValidationResult()

    @Model
    @Parcelize
    data class EnvironmentVariablesValidation(@SerializedName("v") val variables: List<ValidationCheckResult>) : ValidationResult()

    @Model
    @Parcelize
    data class FileListValidation(@SerializedName("f") val files: List<String>) : ValidationResult()
}
