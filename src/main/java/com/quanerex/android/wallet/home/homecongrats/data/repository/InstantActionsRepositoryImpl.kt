/*
 * Tells the instant actions service that the home congrats screen was shown. sendEventFinished
 * builds an ActionShowedRequest from the screen id and the lowercased "INSTANT_ACTIONS" label,
 * sends it on the given dispatcher (IO by default), and logs any failure instead of passing it on.
 */
package com.quanerex.android.wallet.home.homecongrats.data.repository

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.api.instantActions.data.model.ActionShowedRequest
import com.quanerex.android.wallet.home.api.instantActions.data.services.InstantActionsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstantActionsRepositoryImpl(
    private val service: InstantActionsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HomeCongratsRepository {

    override suspend fun sendEventFinished(screenId: String) {
        // runCatching catches every exception from the call, so the caller never gets an error
        // from this method; the only trace of a failure is the log line.
        runCatching {
            // The service call runs on the injected dispatcher, and tests can pass a different
            // one.
            withContext(dispatcher) {
                service.sendEvent(
                    ActionShowedRequest(
                        screenId,
                        "INSTANT_ACTIONS".lowercase()
                    )
                )
            }
        }.onFailure {
            AppMonitoring.logs.e("Error to send confirmation on Instant Actions Home Congrats " + it.message)
        }
    }
}
