/*
 * Attaches optional tracking attributes to a single map point; the track may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.maps.MapPoint

internal data class MapPointTrack(
    val mapPoint: MapPoint,
    val track: TrackAttrs?
)
