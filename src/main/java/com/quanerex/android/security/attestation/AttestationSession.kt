/*
 * Holds the state of one attestation run: a running mode that starts at PUBLISH_RESULT and changes
 * only through updateRunningMode, and one tracker for each step of the run.
 */
package com.quanerex.android.security.attestation

import com.quanerex.android.security.attestation.trackers.BasicTracker
import com.quanerex.android.security.attestation.trackers.DefaultTracker
import com.quanerex.android.security.attestation.trackers.DialogTracker
import com.quanerex.android.security.attestation.trackers.PrepareTracker
import com.quanerex.android.security.attestation.trackers.SimpleTracker

/**
 * State of one attestation run: its running mode and the trackers of its steps (nonce,
 * signature, association, remediation dialog, prepare).
 */
class AttestationSession(source: String = SOURCE) {

    var runningMode: RunningMode = RunningMode.PUBLISH_RESULT
        private set

    /**
     * Every tracker gets the same source, and the second argument names its step.
     */
    val nonceTracker = DefaultTracker(source, "nonce")
    val signatureTracker = SimpleTracker(source, "signature")
    val associateTracker = BasicTracker(source, "associate")
    val dialogTracker = DialogTracker(source, "dialog")
    val prepareTracker = PrepareTracker(source, "prepare")

    fun updateRunningMode(runningMode: RunningMode) {
        this.runningMode = runningMode
    }

    companion object {
        /**
         * Used as the source when a session is created without one.
         */
        const val SOURCE = "play_integrity"
    }
}
