/*
 * Holds the display content of a confirm response, and animation_id keeps its snake_case name as
 * the JSON key.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentsDTO (
    val title: String?,
    val description: String?,
    val animation_id: String?
)
