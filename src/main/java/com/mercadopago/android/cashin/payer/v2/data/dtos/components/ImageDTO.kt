/*
 * Identifies an image by an id and a URL, both nullable strings.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ImageDTO(
    val id: String?,
    val url: String?
)
