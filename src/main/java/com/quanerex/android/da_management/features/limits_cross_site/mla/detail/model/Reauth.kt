/*
 * Maps the same three JSON keys as ReAuthDto and reuses its ReAuthType enum, but every field here
 * is nullable with a null default, validation_type included.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
@StabilityInferred(parameters = 0)
data class Reauth(
    @SerializedName("operation_id")
    val operationID: String? = null,
    @SerializedName("validation_type")
    val validationType: List<ReAuthDto.ReAuthType>? = null,
    @SerializedName("text_error")
    val textError: String? = null,
)
