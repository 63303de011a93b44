/*
 * Implements the data source by passing each argument unchanged, in the same order, to
 * PayTicketService and turning the raw reply into a domain model with toCoreResponse.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.datasource

import com.quanerex.android.pay_ticket_on.payticket.data.service.PayTicketService
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.PaymentConfirmationRequest
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.raw.toCoreResponse

class RemoteDataSourceImpl(private val service: PayTicketService) : RemoteDataSource {

    /**
     * The return type is inferred from toCoreResponse and must stay a TicketDomainModel to match
     * the interface.
     */
    override suspend fun sendPaymentConfirmation(
        userId: String,
        ticketId: String,
        paymentId: String,
        sessionId: String,
        cardId: Int,
        paymentConfirmationRequest: PaymentConfirmationRequest
    ) = service.confirmPayment(
        userId,
        ticketId,
        paymentId,
        sessionId,
        cardId,
        paymentConfirmationRequest
    ).toCoreResponse()

    /**
     * The configuration comes from the service's getReview call for the given user, ticket,
     * payment and session.
     */
    override suspend fun getConfig(
        userId: String,
        ticketId: String,
        paymentId: String,
        sessionId: String
    ) = service.getReview(
        userId,
        ticketId,
        paymentId,
        sessionId
    ).toCoreResponse()
}
