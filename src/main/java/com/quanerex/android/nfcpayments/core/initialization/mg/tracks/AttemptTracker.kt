/*
 * Implements MgTrack around a TrackAttemptStorage, which defaults to the shared
 * TrackAttemptStorage.INSTANCE unless a caller passes another.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.tracks

import com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage.TrackAttemptStorage

class AttemptTracker(
    val attemptStorage: TrackAttemptStorage = TrackAttemptStorage.INSTANCE
) : MgTrack {

    companion object
}
