/*
 * Supplier that returns the same PaymentErrorListener passed in at construction each time it is
 * invoked, so callers share one listener.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

internal class SaveErrorActionListenerUseCaseInvoke11(val
        paymentErrorActionListenerVar: PaymentErrorListener) : Function0<PaymentErrorListener> {
    override fun invoke(): PaymentErrorListener = paymentErrorActionListenerVar
}
