/*
 * Bundles optional validation results with an exp value into one Parcelable model that Gson
 * serializes under short keys.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Results default to null, so any subset can be built, but Kotlin callers must always pass exp; fl
 * and fe share the FileListValidation type.
 */
@Model
@Parcelize
data class Validations(
    @field:SerializedName("sp")
    val systemProperties: ValidationResult.SystemPropertiesValidation? = null,
    @field:SerializedName("ev")
    val environmentVariables: ValidationResult.EnvironmentVariablesValidation? = null,
    @field:SerializedName("fl")
    val fileContentValidation: ValidationResult.FileListValidation? = null,
    @field:SerializedName("fe")
    val fileExistValidation: ValidationResult.FileListValidation? = null,
    @field:SerializedName("exp")
    val exp: Long
) : Parcelable
