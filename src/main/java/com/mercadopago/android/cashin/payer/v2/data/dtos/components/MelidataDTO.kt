/*
 * Carries a path and a type plus optional string maps of event data and experiments.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MelidataDTO(
    val path: String?,
    val type: String?,
    val eventData: Map<String, String>?,
    val experiments: Map<String, String>?
)
