package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.c
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Java serialization fails unless the map held in value and every entry in it are serializable.
 */
@Model
@Keep
data class TransferRequestUserInput(
    @c("flow_type")
    val flowType: String,
    @c("input_type")
    val inputType: String,
    @c("value")
    val value: Map<String, Any?>
) : Serializable
