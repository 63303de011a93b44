/*
 * Stores latitude and longitude as strings, so callers must parse them before any numeric use.
 */
package com.mercadopago.android.cashin.payer.v1.map.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LocationDTO(val lat: String,
                       val lon: String)
