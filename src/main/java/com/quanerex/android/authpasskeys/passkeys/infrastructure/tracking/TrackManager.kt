package com.quanerex.android.authpasskeys.passkeys.infrastructure.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

/**
 * Tracks the passkey operations as analytics events; the caller adds data and sends.
 */
class TrackManager {
    fun track(path: String): TrackBuilder = MeliDataTracker.trackEvent(path)
}
