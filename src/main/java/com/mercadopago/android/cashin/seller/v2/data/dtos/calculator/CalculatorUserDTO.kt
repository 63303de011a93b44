/*
 * Holds calculator user data as three nullable strings: name, image URL and initials.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorUserDTO(
    val name: String?,
    val imageUrl: String?,
    val initials: String?,
)
