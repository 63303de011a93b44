/*
 * Gson model grouping an optional list of input checks with optional icon validation data, with no
 * Parcel support.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Validations(
    @SerializedName("input_checks")
    val inputChecks: List<InputCheck>?,
    @SerializedName("icons")
    val icons: IconValidation?,
)
