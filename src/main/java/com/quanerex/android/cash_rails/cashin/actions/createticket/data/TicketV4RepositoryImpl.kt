/*
 * Creates a cash-in ticket through the data source and returns the redirect string taken from the
 * response model. The data source has already rejected any response whose status is not SUCCESS,
 * so this layer only checks that a redirect is present.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data

import com.quanerex.android.cash_rails.cashin.actions.createticket.data.mapper.TicketDataMapper
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.mapper.TicketResponseMapper
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4RequestApiModel
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.source.TicketDataSource
import com.quanerex.android.cash_rails.cashin.actions.createticket.domain.repository.TicketRepository
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException

class TicketV4RepositoryImpl(
    private val ticketV4RemoteDataSource: TicketDataSource,
    private val createTicketV4Mapper: TicketDataMapper,
    pendingTicketAmountMapper: TicketResponseMapper,
) : TicketRepository {

    /**
     * Errors from the data source propagate unchanged. Inside `run` the response is the receiver,
     * so `this.model` is the response's model and not the `model` request parameter.
     */
    override suspend fun createTicket(model: CreateTicketV4RequestApiModel): String =
        ticketV4RemoteDataSource.createTicketV4(model).run {
            // The response must carry a redirect; otherwise the field is reported as missing.
            this.model?.redirect ?: throw RequiredFieldException(EXCEPTION_REDIRECT)
        }

    companion object {
        private const val EXCEPTION_REDIRECT = "redirect"
    }
}
