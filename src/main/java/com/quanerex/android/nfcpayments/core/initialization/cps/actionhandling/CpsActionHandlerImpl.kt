/*
 * Turns the CPS initialization action returned by a supplier into an outcome, asking the supplier
 * again when it calls for a retry. handleAction invokes the supplier and maps its action; retry
 * pauses and re-enters handleAction, and wipeAndRetry first clears SDK and preference data.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.actionhandling

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitOutcome
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import kotlinx.coroutines.delay

/** Implementation of [CpsActionHandler] that executes CPS actions and handles their outcomes. */
internal class CpsActionHandlerImpl(private val sdkCleaner: SdkDataCleaner) : CpsActionHandler {

    override suspend fun handleAction(cpsInitAction: suspend () -> CpsInitAction): CpsInitOutcome {
        // The supplier is called again on every attempt, so each retry acts on a fresh action.
        val action = cpsInitAction.invoke()
        Log.a("NFC-INIT")
        return when (action) {
            CpsInitAction.WipeAndRetry -> wipeAndRetry(cpsInitAction)
            CpsInitAction.ReturnFailure -> CpsInitOutcome.Standby
            CpsInitAction.ReturnInProgress -> CpsInitOutcome.Pending
            CpsInitAction.ReturnSuccess -> CpsInitOutcome.Completed
            CpsInitAction.Retry -> retry(cpsInitAction)
        }
    }

    private suspend fun wipeAndRetry(cpsInitAction: suspend () -> CpsInitAction): CpsInitOutcome {
        val wipeResult = sdkCleaner.wipeSDKAndPreferencesData()

        // Any wipe result other than SUCCESS ends in Standby without retrying, like ReturnFailure.
        return if (wipeResult == SdkDataCleaner.WipeDataResult.SUCCESS) {
            retry(cpsInitAction)
        } else {
            CpsInitOutcome.Standby
        }
    }

    private suspend fun retry(cpsInitAction: suspend () -> CpsInitAction): CpsInitOutcome {
        // Waits 250 ms between attempts; attempts repeat with no count limit while the supplier
        // keeps asking.
        delay(250)
        return this.handleAction(cpsInitAction)
    }
}
