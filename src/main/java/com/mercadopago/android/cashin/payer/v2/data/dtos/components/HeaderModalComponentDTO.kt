/*
 * Holds the nullable title that ModalComponentDTO uses as its header.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderModalComponentDTO(
    val title: String?
)
