/*
 * Holds an identification as a pair of nullable type and number strings, both kept as text.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IdentificationDTO (
    val type: String?,
    val number: String?
)
