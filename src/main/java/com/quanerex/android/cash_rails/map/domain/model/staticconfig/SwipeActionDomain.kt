/*
 * Carries only the optional tracking data attached to a swipe action.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class SwipeActionDomain(
    val tracks: TrackDomain?
)
