/*
 * Gson response for a re-authentication step: an optional operation id and error text, plus the
 * required validation types. The list has no default value.
 */
package com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ReAuthApiModel(
    @SerializedName("operation_id")
    val operationId: String? = null,

    @SerializedName("error_text")
    val errorText: String? = null,

    @SerializedName("validation_type")
    val validationType: List<ReAuthType>,
) {

    /**
     * The JSON strings "increase" and "decrease" map to these constants. Gson turns unknown
     * strings into null entries.
     */
    enum class ReAuthType {
        @SerializedName("increase")
        INCREASE,

        @SerializedName("decrease")
        DECREASE
    }
}
