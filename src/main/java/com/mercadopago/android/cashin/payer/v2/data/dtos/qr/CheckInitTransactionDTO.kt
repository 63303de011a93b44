/*
 * Carries a status, a retry time and optional error text from checking transaction initialization;
 * only the error may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.qr

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ErrorTextDTO

@Keep
@Model
data class CheckInitTransactionDTO(
    val status: String,
    val retryTime: Int,
    val error: ErrorTextDTO?
)
