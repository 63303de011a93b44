/*
 * Carries the result of a payer check: a status, an optional retry delay, error text, display
 * texts and extra model and message strings.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.seller.v2.data.dtos.components.ErrorTextDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.components.TextsRycDTO

@Keep
@Model
data class CheckRycPayerDTO(
    val status: String?,
    @SerializedName("retry_time") val retryTime: Int?,
    val error: ErrorTextDTO?,
    val texts: TextsRycDTO?,
    val model: String?,
    val message: String?
)
