/*
 * Sends a cash payment through the handler's service, passing the payment's store id and point of
 * sale alongside the payment itself, and returns the Retrofit response unchanged.
 */
package com.mercadopago.payment.flow.fcu.utils.paymentmediators

import com.mercadopago.payment.flow.fcu.pdv.vo.cash.CashPayment
import retrofit2.Response

class CashPaymentHandlerCreateCashPayment21(
    private val creator: CashPaymentHandler,
    private val cashPayment: CashPayment
) {
    suspend operator fun invoke(): Response<CashPayment>? {
        with(creator) {
            return service.createCashPayment(
                cashPayment.storeId,
                cashPayment.pointOfSale,
                cashPayment
            )
        }
    }
}
