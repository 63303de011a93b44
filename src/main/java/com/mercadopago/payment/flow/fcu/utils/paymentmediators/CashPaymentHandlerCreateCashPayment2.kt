/*
 * Wraps cash payment creation in makeRequest on Dispatchers.Default, delegating the actual call to
 * CashPaymentHandlerCreateCashPayment21 with the same handler and payment.
 */
package com.mercadopago.payment.flow.fcu.utils.paymentmediators

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.makeRequest
import com.mercadopago.payment.flow.fcu.pdv.vo.cash.CashPayment
import kotlinx.coroutines.Dispatchers

class CashPaymentHandlerCreateCashPayment2(
    private val creator: CashPaymentHandler,
    private val cashPayment: CashPayment
) {
    suspend operator fun invoke() = makeRequest(
        dispatcher = Dispatchers.Default
    ) { CashPaymentHandlerCreateCashPayment21(creator, cashPayment).invoke() }
}
