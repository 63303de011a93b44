/*
 * Gson payload for one user input, holding its flow type, its input type and a free-form value map
 * keyed by string whose Any values Gson writes by their runtime type.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
@StabilityInferred(parameters = 0)
data class CheckoutInitializerMetadataUserInputBody(
    @SerializedName("flow_type")
    val flowType: String?,
    @SerializedName("input_type")
    val inputType: String?,
    @SerializedName("value")
    val value: Map<String, Any>?
)
