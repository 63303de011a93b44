/*
 * Measures tokenization waiting time with the monotonic elapsed-realtime clock and keeps that
 * state in a process-wide object. start records the start time and, if a previous track mark is
 * set, sends a zero-millis start event that resets both fields. trackError reports the time
 * elapsed since start as an error screen.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker

import android.content.Context
import android.os.SystemClock
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.flows.core.BaseActivity

internal object TokenizationWaitingTimeTracker {

    private var startTimeMillis: Long = 0
    private var lastTrackedMillis: Long = 0

    fun start(context: BaseActivity) {
        Log.debug("TokenizationWaitingTimeTracker")
        startTimeMillis = SystemClock.elapsedRealtime()
        if (lastTrackedMillis != 0L) {
            sendWaitingTime(context, 0, "user_waiting_start_time_payments_available")
        }
    }

    fun trackError() {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        val diffSinceStart = currentTimeMillis - startTimeMillis
        // A negative difference or no recorded start yields 0; for example, a start at 5000 and an
        // error at 7500 give 2500.
        val timeMillis = if (diffSinceStart < 0 || startTimeMillis == 0L) {
            0L
        } else {
            diffSinceStart
        }
        val data = mapOf(
            MILLIS_PARAM to timeMillis,
            ACTION_PARAM to "tokenization_error"
        )
        NfcTracker.trackScreen("/cards/nfc/enrollment/tokenization/waiting_time/error", data)
    }

    private fun sendWaitingTime(context: Context, millis: Long, action: String) {
        Log.debug("TokenizationWaitingTimeTracker")
        val data = mapOf(
            MILLIS_PARAM to millis,
            ACTION_PARAM to action
        )
        SimpleTrackingEvent("/cards/nfc/enrollment/tokenization/waiting_time", null, data).send(context)
        // Because both fields are reset, a later trackError without a new start reports 0.
        startTimeMillis = 0
        lastTrackedMillis = 0
    }

    private const val MILLIS_PARAM = "time_millis"
    private const val ACTION_PARAM = "action"
}
