/*
 * Records a payment error of any PaymentError kind by replacing the shared selling state with a
 * copy that carries it.
 */
package com.mercadopago.selling.data.domain.repository

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.util.exception.PaymentError

internal class PaymentErrorRepository(
    private val sellingDataSource: DataRepositoryMarker
) : SellingEventRepository {

    /**
     * Does nothing when source is null, and any earlier payment error is overwritten. A data
     * source that is not a DefaultDataRepository makes the cast throw here, since no runCatching
     * wraps it.
     */
    fun recordError(
        error: PaymentError
    ) {
        with(sellingDataSource as DefaultDataRepository) {
            source
                ?.copy(
                    paymentErrorModel = PaymentErrorModel(
                        paymentErrorCause = error
                    )
                )
                ?.let { source = it }
        }
    }
}
