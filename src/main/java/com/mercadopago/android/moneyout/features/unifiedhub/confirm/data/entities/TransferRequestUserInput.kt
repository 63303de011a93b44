/*
 * Models one user input of a transfer request, which Gson maps to the snake_case keys flow_type,
 * input_type and value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Keep
data class TransferRequestUserInput(
    @SerializedName("flow_type")
    val flowType: String,
    @SerializedName("input_type")
    val inputType: String,
    @SerializedName("value")
    val value: Map<String, Any?>
) : Serializable
