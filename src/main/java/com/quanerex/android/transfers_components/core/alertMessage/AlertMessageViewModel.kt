package com.quanerex.android.transfers_components.core.alertMessage

/**
 * Failures are caught here and not rethrown. Only the load flag is reset.
 */
internal suspend fun AlertMessageViewModel.loadMessage(flowId: String) {
    runCatching {
        onMessageLoaded(alertMessageUseCase(flowId))
    }.onFailure {
        // Lets a later call request the message again
        loadRequested.set(false)
    }
}
