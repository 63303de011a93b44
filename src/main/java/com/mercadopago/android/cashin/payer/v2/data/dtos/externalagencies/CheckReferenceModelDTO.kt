/*
 * Holds the reference identifier from a reference check, which may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckReferenceModelDTO(
    val referenceId: String?
)
