/*
 * Supplies a factory lambda that returns a new DoPaymentUseCase and ignores the DiScope argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase

internal val doPaymentUseCaseDefinition: (DiScope) -> DoPaymentUseCase = {
    DoPaymentUseCase()
}
