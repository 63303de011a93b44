/*
 * Holds a deeplink string, optional tracking data, and integer start and end indexes.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class LinkDomain(
    val deeplink: String,
    val tracks: TrackDomain?,
    val startIndex: Int,
    val endIndex: Int
)
