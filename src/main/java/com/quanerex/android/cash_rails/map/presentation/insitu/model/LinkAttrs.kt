/*
 * Pairs a deeplink with optional tracking data and a start and end index.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal data class LinkAttrs(
    val deeplink: String,
    val tracks: TrackAttrs?,
    val startIndex: Int,
    val endIndex: Int,
)
