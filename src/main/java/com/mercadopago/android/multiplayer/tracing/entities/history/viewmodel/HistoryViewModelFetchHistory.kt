/*
 * Fetches one history page at the given offset through the use case's repository and maps the
 * result to a consumable HistoryLoadedEvent or to showError.
 */
package com.mercadopago.android.multiplayer.tracing.entities.history.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ConsumableEventScope
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

// Loads one page of the history and publishes it, or reports the failure.
internal suspend fun HistoryViewModel.loadHistoryPage(offset: Int) {
    val historyResult = fetchHistoryUseCase.repository.getHistory(offset)
    // Set before branching so it is true after failures as well as successes.
    hasFetched = true
    when (historyResult) {
        is SuccessResult -> {
            events.value = ConsumableEventScope(HistoryLoadedEvent(historyResult.value))
        }
        is ErrorResult -> {
            showError("59", historyResult.message, details = historyResult.details)
        }
    }
}
