/*
 * Fetches the pending-tickets response through the injected API and hands it on only when the
 * server reports success.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.PendingTicketsResponseApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.source.TicketRemoteDataSource
import com.quanerex.android.cash_rails.core.exception.ApiErrorException

internal class TicketRemoteDataSourceImpl(private val api: TicketRemoteApi) : TicketRemoteDataSource {

    override suspend fun getPendingTickets(): PendingTicketsResponseApiModel {
        val model = api.getPendingTickets()
        // The match is exact and case-sensitive, so a null or "SUCCESS" status throws
        // ApiErrorException instead of returning the model.
        if (model.status == "success") {
            return model
        } else throw ApiErrorException("PENDING TICKETS - Error to obtain list of pending tickets")
    }
}
