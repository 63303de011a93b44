/*
 * Retries the heartbeat from an error screen by reapplying the pending reference id to the bound
 * service and sending again, or by republishing the empty-id error.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat

import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode

import kotlinx.coroutines.launch

class HeartBeatRetryAction(private val activity: HeartBeatActivity) : () -> Unit {

    override fun invoke() {
        val service = activity.mService
        // A null pending id does nothing; retryCount is not reset, so the next send continues from
        // its current value.
        HeartBeatService.pendingReferenceId?.let { id ->
            service.referenceId = id
            if (service.referenceId.isNotEmpty()) {
                service.scope.launch {
                    service.sendHeartbeat()
                }
            } else {
                service.state.value = HeartBeatUiState.ShowErrorUiState(
                    "cashin",
                    "reference_id is empty in HeartBeat",
                    ErrorCode.REFERENCE_ID_EMPTY,
                    null
                )
            }
        }
    }
}
