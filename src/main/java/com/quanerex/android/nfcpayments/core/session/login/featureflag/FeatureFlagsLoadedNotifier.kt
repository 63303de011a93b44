/*
 * Holds back a retry action until the Ignite feature flags have arrived, or until a wait limit
 * passes. Building the notifier registers its subscriber on the EventBus under "ignite", so the
 * subscriber can receive flag events. await then suspends on that subscriber and always runs the
 * action afterwards, whether the flags arrived or the wait ran out.
 */
package com.quanerex.android.nfcpayments.core.session.login.featureflag

import android.annotation.SuppressLint
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.utils.CrashReporter
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Waits until the Ignite feature flags are loaded, or the timeout expires,
 * before running the given action.
 */
@SuppressLint("NFCPAYMENTS_CoroutineDispatcherDetector")
class FeatureFlagsLoadedNotifier(
    private val nfcLoginFeatureFlagsSubscriber: NfcLoginFeatureFlagsSubscriber
) {
    init {
        EventBus.register("ignite", nfcLoginFeatureFlagsSubscriber)
    }

    suspend fun await(retryAction: suspend () -> Unit) {
        Log.debug("NfcLoginTracks")

        try {
            nfcLoginFeatureFlagsSubscriber.awaitOnIo(AWAITING_TIMEOUT)
        } catch (error: TimeoutCancellationException) {
            // A timeout is reported and then swallowed, so execution still falls through to the
            // action.
            CrashReporter.report(error)
        }

        Log.debug("NfcLoginTracks")

        // Runs exactly once per await call, even when the flags never loaded.
        retryAction.invoke()
    }

    private companion object {
        const val AWAITING_TIMEOUT = 10_000L
    }
}
