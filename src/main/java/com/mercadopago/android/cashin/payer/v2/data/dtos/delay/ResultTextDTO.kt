package com.mercadopago.android.cashin.payer.v2.data.dtos.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ButtonDTO

/**
 * Modelo de dato para texts
 */
@Keep
@Model
data class ResultTextDTO(
    val title: String,
    val subtitle: String?,
    val description: String?,
    val currency: String?,
    val amount: Double?,
    val primaryButton: ButtonDTO?,
    val secondaryButton: ButtonDTO?
)
