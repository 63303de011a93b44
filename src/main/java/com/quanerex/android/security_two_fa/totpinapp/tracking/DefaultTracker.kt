package com.quanerex.android.security_two_fa.totpinapp.tracking

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * The tracking handler the TOTP in-app trackers use when none is injected: melidata tracks.
 */
class DefaultTracker : TrackingHandler {

    override fun track(type: TrackType, path: String): TrackBuilder = TrackBuilder(type, path)
}
