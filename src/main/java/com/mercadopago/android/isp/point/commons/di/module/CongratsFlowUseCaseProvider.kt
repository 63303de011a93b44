/*
 * Wires a CongratsFlowUseCase from a CongratsUseCase and the concrete PaymentRepositoryImpl, each
 * resolved from the global service locator while the scope argument is ignored.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.PaymentRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsFlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CongratsFlowUseCaseProvider : (DiScope) -> CongratsFlowUseCase {

    override fun invoke(scope: DiScope): CongratsFlowUseCase {
        val congratsUseCase: CongratsUseCase =
            DiContainer.serviceLocator.get(CongratsUseCase::class.java, null)
        // Resolved by the concrete PaymentRepositoryImpl class rather than an interface, so that
        // class must be the registered key.
        val paymentRepository: PaymentRepositoryImpl =
            DiContainer.serviceLocator.get(PaymentRepositoryImpl::class.java, null)
        // Named arguments tie each dependency to its constructor parameter whatever the
        // declaration order.
        return CongratsFlowUseCase(
            congratsUseCase = congratsUseCase,
            paymentRepository = paymentRepository
        )
    }
}
