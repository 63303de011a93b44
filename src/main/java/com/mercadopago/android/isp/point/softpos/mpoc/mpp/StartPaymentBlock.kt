/*
 * Runs one payment attempt while holding the manager's activation mutex. It checks for an active
 * session, fetches credentials, creates a backend session, runs the SDK transaction and then
 * deactivates the session. Transaction events reach the event channel through
 * SessionResultCollector. Each failure before the transaction emits one MpocTransactionFailed and
 * returns without deactivating.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailed
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class StartPaymentBlock(
        private val manager: MppMpocManager,
        private val mpocSessionRequest: MpocSessionRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The mutex is held through flow collection and deactivation, so a concurrent invocation
        // waits until this attempt has fully finished.
        manager.activationMutex.withLock {
            val session = manager.session
            if (session == null) {
                val errorMessage = "startPayment: no active session"
                manager.log(errorMessage)
                manager.eventChannel.emit(
                    MpocTransactionFailed(
                        MpocTransactionFailureCause.INTERNAL_ERROR,
                        IllegalStateException(errorMessage)
                    )
                )
                return
            }

            // A thrown exception becomes a failed Result here. The cast requires configProvider to
            // be an MppConfigProvider.
            val credentialsResult = CoroutineBridge.runCatchingSuspend {
                (manager.configProvider as MppConfigProvider).fetchCredentials()
            }

            if (credentialsResult.isFailure) {
                val e = credentialsResult.exceptionOrNull()!!
                manager.log("startPayment: credentials unavailable — ${e.message}")
                manager.eventChannel.emit(
                    MpocTransactionFailed(MpocTransactionFailureCause.INTERNAL_ERROR, e)
                )
                return
            }

            val credentials = credentialsResult.getOrThrow()

            manager.log("startPayment: creating backend session")
            val sessionResult = (manager.configProvider as MppConfigProvider).createSession(mpocSessionRequest)

            if (sessionResult.isFailure) {
                val e = sessionResult.exceptionOrNull()!!
                manager.log("startPayment: backend session creation FAILED: ${e.message}")
                // A failure whose message contains this code maps to GEOLOC_BLOCKED. Any other
                // failure, including one with a null message, maps to NETWORK_ERROR. A Throwable
                // that is not an Exception is passed as null.
                val cause = if (e.message?.contains("ECWG34") == true)
                    MpocTransactionFailureCause.GEOLOC_BLOCKED
                else
                    MpocTransactionFailureCause.NETWORK_ERROR
                manager.eventChannel.emit(
                    MpocTransactionFailed(cause, e as? Exception)
                )
                return
            }

            val response = sessionResult.getOrThrow()
            manager.log("startPayment: backend session OK (rrn=${response.rrn})")

            val mppTransaction = X3.e(
                mpocSessionRequest,
                response.rrn,
                credentials.packageName,
                credentials.sdkAppId
            )
            manager.log("startPayment: starting SDK transaction (rrn=${mppTransaction.rrn}, amount=${mppTransaction.amount})")

            // collect suspends until the transaction flow ends, so deactivation runs only after
            // every event has been forwarded.
            manager.executeTransaction(mppTransaction, credentials.keepSessionActive, session, response.rrn)
                .collect(SessionResultCollector(manager, response))

            manager.log("startPayment: deactivating session")
            // Uses the session captured at the start rather than rereading manager.session.
            manager.deactivateSession(session, credentials.keepSessionActive)
        }
    }
}
