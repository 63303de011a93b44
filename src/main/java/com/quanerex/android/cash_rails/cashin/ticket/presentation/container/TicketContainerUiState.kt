/*
 * Describes each state the ticket container screen can show. The pending-tickets state and the
 * empty state carry the same screen model and TicketsState, and the error state carries a detail
 * text, an ErrorCode and an optional throwable.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.GeneratedTicketScreenModel
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketsState
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode

sealed class TicketContainerUiState {
    object Idle : TicketContainerUiState()
    data class ShowPendingTicketsUiState(
        val pendingTicketsAttrs: GeneratedTicketScreenModel,
        val type: TicketsState
    ) : TicketContainerUiState()

    data class ErrorUiState(
        val errorDetail: String,
        val errorCode: ErrorCode,
        val errorType: Throwable? = null
    ) : TicketContainerUiState()

    /**
     * This has the same fields as ShowPendingTicketsUiState, so consumers can tell the two apart
     * only by their subtype.
     */
    data class ShowEmptyUiState(
        val pendingTicketsAttrs: GeneratedTicketScreenModel,
        val type: TicketsState
    ) : TicketContainerUiState()
}
