/*
 * Request model with an operation, store id, feature list and InSituV2GeoLocationApiModel
 * coordinates; every field is nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insituv2

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InSituV2RequestApiModel(
    val operation: String?,
    val storeId: String?,
    val features: List<String>?,
    val geoLocation: InSituV2GeoLocationApiModel?
)
