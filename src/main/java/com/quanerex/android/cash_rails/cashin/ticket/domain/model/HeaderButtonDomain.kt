/*
 * Pairs required icon and target strings with tracking data that may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class HeaderButtonDomain(
    val icon: String,
    val target: String,
    val tracks: TrackDomain?
)
