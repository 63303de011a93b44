/*
 * Pairs a name with a schedules string, both required; PlaceDTO holds a nullable list of these.
 */
package com.mercadopago.android.cashin.payer.v1.map.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BusinessHours(val name: String,
                         val schedules: String)
