/*
 * Runs the CPS initialization step by calling the service. When the outcome is Completed, it sends
 * a success track event with the attempt count and last attempt key, then returns Stop. Any other
 * outcome returns Continue. Both results carry the CPS_INITIALIZATION tag.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitOutcome
import com.quanerex.android.nfcpayments.core.initialization.cps.service.CpsService
import com.quanerex.android.nfcpayments.core.initialization.cps.service.CpsInitializationServiceImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.tracks.CpsInitTrackerImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.tracks.CpsTrack
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

class CpsInitProcess(
    private val service: CpsService,
    val cpsInitTracker: CpsTrack = CpsInitTrackerImpl(),
) : InitializationUseCase {

    override suspend fun execute(): InitializationResult2 {
        // The service must be a CpsInitializationServiceImpl. Any other CpsService implementation
        // makes this cast throw ClassCastException before initialization runs.
        val result = (service as CpsInitializationServiceImpl).cpsInitialize()
        return if (result is CpsInitOutcome.Completed) {
            // The tracker must likewise be a CpsInitTrackerImpl. Only the Completed path casts it,
            // so a different CpsTrack fails only after initialization has completed.
            val attemptStorage = (cpsInitTracker as CpsInitTrackerImpl).attemptStorage
            Log.debug("CpsInitTrackerImpl")
            NfcTracker.track(
                "/cards/nfc/core/sdk_init/cps/success",
                mapOf(
                    "attempt_number" to attemptStorage.attemptCount,
                    "use_case" to attemptStorage.lastAttemptKey
                )
            )
            InitializationResult2.Stop(SdkInitProcess.CPS_INITIALIZATION)
        } else {
            InitializationResult2.Continue(SdkInitProcess.CPS_INITIALIZATION)
        }
    }
}
