/*
 * Runs the MG configuration step by calling the service. When the state is SUCCESS, it sends a
 * success track event with the attempt count and last attempt key, then returns Stop. Any other
 * state returns Continue. Both results carry the MG_CONFIGURATION tag.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.mg.service.MgInitializationServiceImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.service.MgServiceClient
import com.quanerex.android.nfcpayments.core.initialization.mg.tracks.AttemptTracker
import com.quanerex.android.nfcpayments.core.initialization.mg.tracks.MgTrack
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

class MgInitializationProcess(
    private val service: MgServiceClient,
    private val mgInitTracker: MgTrack = AttemptTracker()
) : InitializationUseCase {

    override suspend fun execute(): InitializationResult2 {
        // The service must be an MgInitializationServiceImpl. Any other MgServiceClient makes this
        // cast throw ClassCastException before configuration runs.
        val result = (service as MgInitializationServiceImpl).configureMg()
        return if (result == MgConfigurationState.SUCCESS) {
            // The tracker must be an AttemptTracker. This cast happens only after SUCCESS, so a
            // different MgTrack fails only once configuration has succeeded.
            val attemptStorage = (mgInitTracker as AttemptTracker).attemptStorage
            Log.debug("MgInitTrackerImpl")
            NfcTracker.track(
                "/cards/nfc/core/sdk_init/mg/success",
                mapOf(
                    "attempt_number" to attemptStorage.attemptCount,
                    "use_case" to attemptStorage.lastAttemptKey
                )
            )
            InitializationResult2.Stop(SdkInitProcess.MG_CONFIGURATION)
        } else {
            InitializationResult2.Continue(SdkInitProcess.MG_CONFIGURATION)
        }
    }
}
