/*
 * Wraps a transfer's user input as request metadata under the JSON key user_input; the field is
 * nullable, so the wrapper can hold none.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

@Keep
@Model
data class TransferRequestMetadata(
    @SerializedName("user_input")
    val userInput: TransferRequestUserInput?
)
