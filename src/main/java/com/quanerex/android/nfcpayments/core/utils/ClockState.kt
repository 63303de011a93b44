package com.quanerex.android.nfcpayments.core.utils

import android.os.SystemClock

class ClockState {

    /**
     * The shared tokenization sequence counter, read and set through an instance.
     */
    var sequenceClock: Int
        get() = sequence
        set(value) {
            sequence = value
        }

    companion object {
        /**
         * Shared process-wide; both start as elapsedRealtime millis taken when first loaded.
         */
        var initialElapsedTime: Long = SystemClock.elapsedRealtime()
        var lastElapsedTime: Long = SystemClock.elapsedRealtime()
        var sequence: Int = 1
    }
}
