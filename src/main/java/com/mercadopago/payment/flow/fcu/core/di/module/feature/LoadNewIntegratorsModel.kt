/*
 * Builds a NewIntegratorsPaymentModel around the PaymentUseCase obtained from the service locator,
 * so PaymentUseCase has to be resolvable whenever this loader is invoked; the scope is not read,
 * and each call yields a new model.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel

internal object LoadNewIntegratorsModel: (DiScope) -> NewIntegratorsPaymentModel {
        override fun invoke(scope: DiScope): NewIntegratorsPaymentModel {
                return NewIntegratorsPaymentModel(
                        DiContainer.serviceLocator.get(PaymentUseCase::class.java, null),
                )
        }
}
