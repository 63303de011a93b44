/*
 * Declares a secure enrollment track listener holding a track attempt storage, which defaults to
 * the shared INSTANCE; the class body adds no members.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks

import com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage.TrackAttemptStorage

class SecureEnrollmentAttemptTracker(
    private val attemptStorage: TrackAttemptStorage = TrackAttemptStorage.INSTANCE
) : SecureEnrollmentTrackListener {

    private companion object
}
