/*
 * Pairs a nullable deeplink with nullable start and end indexes and tracking data.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class LinkDomain(
    val deeplink: String?,
    val endIndex: Int?,
    val startIndex: Int?,
    val tracks: TrackDomain?
)
