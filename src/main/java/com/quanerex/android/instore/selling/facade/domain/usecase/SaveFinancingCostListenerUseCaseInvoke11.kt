/*
 * Supplier that returns the PaymentListener held as financingCostListenerVar, the same instance on
 * every invoke.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PaymentListener

internal class SaveFinancingCostListenerUseCaseInvoke11(val
        financingCostListenerVar: PaymentListener) : Function0<PaymentListener> {
    override fun invoke(): PaymentListener = financingCostListenerVar
}
