/*
 * Selects which layout the pending-tickets screen shows: ticket list or empty screen.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.model

sealed class TicketsState {
    object SuccessState : TicketsState()
    object EmptyState : TicketsState()
}
