/*
 * User input attached to a transfer request, written under fixed JSON keys and also Java
 * Serializable.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Java serialization succeeds only if every value in the value map is Serializable too.
 */
@Model
@Keep
data class TransferRequestUserInput(
    @SerializedName("flow_type")
    val flowType: String,
    @SerializedName("input_type")
    private val inputType: String,
    @SerializedName("value")
    private val value: Map<String, Any>
) : Serializable
