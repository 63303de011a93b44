/*
 * Holds a map entry button's nullable title, deeplink, icon, hierarchy and tracking data. Unlike
 * ButtonApiModel, it has no @SerializedName key overrides.
 */
package com.quanerex.android.cash_rails.map.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class MapEntryButtonApiModel(
    val title: String?,
    val deeplink: String?,
    val icon: String?,
    val hierarchy: String?,
    val tracks: TrackApiModel?,
)
