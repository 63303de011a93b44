/*
 * Creates an OperationPresenter from an IntegrationRepository and an IntegratorUseCase, both
 * fetched from the service locator at call time, so both must be resolvable before invoke.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.integrators.IntegratorUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.OperationPresenter

internal object LoadOperationPresenter : (DiScope) -> OperationPresenter {
    override fun invoke(params: DiScope): OperationPresenter {
        // The scope parameter is never read, and a new presenter is built on each call.
        return OperationPresenter(
            DiContainer.serviceLocator.get(IntegrationRepository::class.java, null),
            DiContainer.serviceLocator.get(IntegratorUseCase::class.java, null))
    }
}
