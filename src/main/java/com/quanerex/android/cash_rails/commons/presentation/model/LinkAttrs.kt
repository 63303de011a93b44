/*
 * A deeplink with optional start and end indices and optional TrackAttrs.
 */
package com.quanerex.android.cash_rails.commons.presentation.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class LinkAttrs(
    val deeplink: String,
    val startIndex: Int?,
    val endIndex: Int?,
    val tracks: TrackAttrs?
)
