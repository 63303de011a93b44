/*
 * Creates an InitializerStateUseCase on every invocation. Its only dependency is the
 * FlowStateRepository that the shared service locator returns.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.FlowStateRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.InitializerStateUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object InitializerStateUseCaseFactory : (DiScope) -> InitializerStateUseCase {
    override fun invoke(it: DiScope): InitializerStateUseCase {
        // The cast fails with an exception if the locator returns null or an unrelated type.
        val repository =
            DiContainer.serviceLocator.get(FlowStateRepository::class.java, null) as FlowStateRepository
        return InitializerStateUseCase(repository)
    }
}
