/*
 * States the heartbeat service publishes: Idle, Finished, or an error carrying an operation name,
 * detail text, an error code and an optional cause.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat

import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode

internal sealed class HeartBeatUiState {
    internal object Idle : HeartBeatUiState()
    internal object Finished : HeartBeatUiState()
    internal data class ShowErrorUiState(
        val operation: String,
        val errorDetail: String,
        val errorCode: ErrorCode,
        val errorType: Throwable?
    ) : HeartBeatUiState()
}
