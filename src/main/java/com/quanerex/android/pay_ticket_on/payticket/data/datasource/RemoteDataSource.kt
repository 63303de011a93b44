/*
 * Contract for two remote payment calls: fetching the review configuration and sending a payment
 * confirmation. Both suspend and return a TicketDomainModel, which updateValueWith can sort into
 * business errors or loaded data.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.datasource

import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.PaymentConfirmationRequest

interface RemoteDataSource {
    suspend fun sendPaymentConfirmation(
        userId: String,
        ticketId: String,
        paymentId: String,
        sessionId: String,
        cardId: Int,
        paymentConfirmationRequest: PaymentConfirmationRequest
    ): TicketDomainModel

    suspend fun getConfig(
        userId: String,
        ticketId: String,
        paymentId: String,
        sessionId: String
    ): TicketDomainModel
}
