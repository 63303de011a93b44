/*
 * Holds three optional TrackAttrs values, one each for view, dismiss and timeout.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal data class TracksAttrs(
    val view: TrackAttrs?,
    val dismiss: TrackAttrs?,
    val timeOut: TrackAttrs?,
)
