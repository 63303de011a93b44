/*
 * Holds a latitude and longitude pair; either may be null and neither is range-checked here.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class LocationApiModel(
    val lat: Double?,
    val lng: Double?
)
