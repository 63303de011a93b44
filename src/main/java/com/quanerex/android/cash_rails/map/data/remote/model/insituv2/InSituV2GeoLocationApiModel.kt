/*
 * Nullable latitude and longitude pair, carried as the geoLocation of an InSituV2RequestApiModel.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insituv2

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InSituV2GeoLocationApiModel(
    val lat: Double?,
    val lng: Double?
)
