/*
 * Holds a re-authentication payload from JSON: an operation id, a list of limit change directions
 * that need validation, and an error text.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class ReAuthDto(
    // operation_id
    @SerializedName("operation_id")
    val operationID: String? = null,
    // validation_type
    @SerializedName("validation_type")
    val validationType: List<ReAuthType>,
    // text_error
    @SerializedName("text_error")
    val textError: String? = null
) {
    enum class ReAuthType {
        @SerializedName("increase")
        INCREASE,

        @SerializedName("decrease")
        DECREASE
    }
}
