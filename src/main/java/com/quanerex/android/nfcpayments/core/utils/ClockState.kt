/*
 * Keeps shared mutable elapsed-realtime readings, taken when the class initializes, and a sequence
 * counter starting at 1.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.os.SystemClock

class ClockState {

    companion object {
        var initialElapsedTime: Long = SystemClock.elapsedRealtime()
        var lastElapsedTime: Long = SystemClock.elapsedRealtime()
        var sequence: Int = 1
    }
}
