/*
 * Reports that an instant-actions model was shown by posting its id and a context string through
 * the service on the injected dispatcher, and logs any thrown failure instead of passing it on.
 */
package com.quanerex.android.wallet.home.api.instantActions.data.repository

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.api.instantActions.data.model.ActionShowedRequest
import com.quanerex.android.wallet.home.api.instantActions.data.model.enums.EventContext
import com.quanerex.android.wallet.home.api.instantActions.data.services.InstantActionsService
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsModel
import com.quanerex.android.wallet.home.api.instantActions.domain.repository.InstantActionsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstantActionsRepositoryImpl(
    private val service: InstantActionsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : InstantActionsRepository {

    /**
     * Builds the request from the model's id and the context name, lowercased to
     * "instant_actions", and posts it.
     */
    override suspend fun sendEventFinished(model: InstantActionsModel) {
        // Any exception from the dispatch or the call is caught here, so the caller never sees a
        // send failure.
        runCatching {
            withContext(dispatcher) {
                service.sendEvent(
                    ActionShowedRequest(
                        model.id,
                        EventContext.INSTANT_ACTIONS.name.lowercase()
                    )
                )
            }
        }.onFailure {
            // An HTTP error status does not throw, because the service returns Response, so only
            // thrown exceptions reach this log.
            sendError(it)
        }
    }

    private fun sendError(throwable: Throwable) {
        AppMonitoring.logs.e("Error to send confirmation on Stories ${throwable.message}")
    }
}
