/*
 * Carries calculator display texts; its only field is a nullable balance string.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorTextDTO(
    val balance: String?,
)
