/*
 * Pairs the two location modal payloads; without SerializedName, each JSON key matches its
 * property name.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MainApiModel(
    val locationModal: LocationModalApiModel?,
    val locationMeliModal: LocationMeliModalApiModel?
)
