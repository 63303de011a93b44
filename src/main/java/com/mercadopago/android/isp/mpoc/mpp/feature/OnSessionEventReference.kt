/*
 * Handles the result of a terminal session activation callback, where the SDK passes either a
 * session or a failure. A session is stored on the provider and reported as a
 * SessionActivatedEvent carrying the time elapsed since sessionStartTime. A failure is unpacked
 * into a SessionActivationFailedEvent, and a call with neither becomes an ErrorEvent. Every path
 * clears isSessionActivating at the end.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.SessionActivatedEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.SessionActivationFailedEvent
import com.nordarex.tsdk.api.TerminalSession
import com.nordarex.tsdk.api.callbacks.SessionActivationFailure
import com.nordarex.tsdk.api.callbacks.SessionActivationFailureCause
import com.nordarex.tsdk.i.mv0
import java.util.Calendar

class OnSessionEventReference(private val provider: NordaRexProviderImpl) {

    operator fun invoke(session: TerminalSession?, exception: SessionActivationFailure?) {
        if (session != null) {
            provider.session = session

            // -1 when no start time was recorded
            provider.sessionStartTime?.let {
                // Example: a start time of 1000 and a current time of 1450 report an executionTime
                // of 450 ms.
                provider.postEvent(
                    SessionActivatedEvent(
                        executionTime = Calendar.getInstance().timeInMillis - it
                    )
                )
            } ?: provider.postEvent(SessionActivatedEvent(executionTime = -1L))

            provider.sessionStartTime = -1L
        } else {
            if (exception != null) {
                // The SDK resolves the failure's cause and exception through its own dispatcher
                val failure = exception as mv0
                provider.postEvent(
                    SessionActivationFailedEvent(
                        mv0.a(
                            arrayOf<Any?>(failure), -1195390527, 1195390527,
                            System.identityHashCode(failure)
                        ) as SessionActivationFailureCause?,
                        mv0.a(
                            arrayOf<Any?>(failure), 1837773778, -1837773777,
                            System.identityHashCode(failure)
                        ) as Throwable?
                    )
                )
            } else {
                // Reached when the callback carries neither a session nor a failure.
                provider.postEvent(ErrorEvent("Unexpected Event"))
            }
        }
        // Runs after every branch, so the activating flag is cleared on success and on failure
        // alike.
        provider.isSessionActivating = false
    }
}
