/*
 * Wraps a RemoteDataSource for the pay-ticket flow and keeps no state between calls. Each method
 * forwards its place, payment, transaction and payment-type identifiers unchanged to the data
 * source. It passes the data source's result to H4.c and returns whatever that gives back. The
 * confirmation call first converts the domain PaymentConfirmation into the request DTO.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.repository

import com.google.android.gms.internal.mlkit_vision_face.H4
import com.quanerex.android.pay_ticket_on.payticket.data.datasource.RemoteDataSource
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.ConfirmPaymentBodyDTO
import com.quanerex.android.pay_ticket_on.payticket.domain.model.PaymentConfirmation

internal class PayTicketRepository(private val dataSource: RemoteDataSource) :
    RepositoryMarker {

    suspend fun getConfig(placeId: String, paymentId: String, transactionId: String, paymentType: String) =
        H4.c(
            dataSource.getConfig(
                placeId = placeId,
                paymentId = paymentId,
                transactionId = transactionId,
                paymentType = paymentType
            )
        )

    /**
     * The four fields are copied positionally into ConfirmPaymentBodyDTO, so this argument order
     * must match its constructor order; retryCounter is passed through as given.
     */
    suspend fun sendPaymentConfirmation(
        placeId: String,
        paymentId: String,
        transactionId: String,
        paymentType: String,
        retryCounter: Int,
        paymentConfirmation: PaymentConfirmation
    ) =
        H4.c(
            dataSource.sendPaymentConfirmation(
                placeId = placeId,
                paymentId = paymentId,
                transactionId = transactionId,
                paymentType = paymentType,
                paymentConfirmation = ConfirmPaymentBodyDTO(
                    paymentConfirmation.payerId,
                    paymentConfirmation.amount,
                    paymentConfirmation.token,
                    paymentConfirmation.callback
                ),
                retryCounter = retryCounter
            )
        )
}
