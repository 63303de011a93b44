/*
 * Fetches pending tickets from the repository on an injected dispatcher, so the caller suspends
 * until the result returns.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain

import com.quanerex.android.cash_rails.cashin.ticket.domain.model.PendingTicketsDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.repository.TicketRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetPendingTicketsUseCase(
    private val repository: TicketRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): PendingTicketsDomain {
        // Moves the repository call onto the given dispatcher, away from the caller's context.
        return withContext(defaultDispatcher) {
            return@withContext repository.getPendingTickets()
        }
    }
}
