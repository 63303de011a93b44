/*
 * Remote indicator: an image string plus tracking data, either possibly missing.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class IndicatorApiModel(
    val image: String?,
    val tracks: TrackApiModel?
)
