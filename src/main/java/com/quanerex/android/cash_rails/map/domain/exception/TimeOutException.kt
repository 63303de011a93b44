package com.quanerex.android.cash_rails.map.domain.exception

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Exception raised when a request times out, carrying the [tracks] related to it.
 */
class TimeOutException(val tracks: TrackDomain?) : Exception()
