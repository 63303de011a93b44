/*
 * Describes a cash-in check result; status and retryTime are declared non-null, while error, texts
 * and model may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ErrorTextDTO

@Keep
@Model
data class CheckCashinDTO(
    val status: String,
    val retryTime: Int,
    val error: ErrorTextDTO?,
    val texts: CongratsTextDTO?,
    val model: ModelDTO?
)
