/*
 * Ties a pin to its location and an optional TrackDomain that may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class MapPinDomain(
    val track: TrackDomain?,
    val pin: Pin,
    val location: LocationDomain
)
