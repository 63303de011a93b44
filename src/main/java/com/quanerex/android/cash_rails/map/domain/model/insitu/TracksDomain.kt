/*
 * Holds three optional tracking entries for view, dismiss and timeout, and each may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class TracksDomain(
    val view: TrackDomain?,
    val dismiss: TrackDomain?,
    val timeOut: TrackDomain?
)
