/*
 * Holds a nullable title and button label for the numeric code modal, so either may be absent.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModalNumericCodeStaticResDTO(
    val title: String?,
    val button: String?
)
