/*
 * Builds the FlowSetupUseCase that KycInitializerUseCaseFactory resolves.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.FlowSetupUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object FlowSetupUseCaseFactory : (DiScope) -> FlowSetupUseCase {
    /**
     * Needs only a FlowRepository, taken from the global registry rather than from the DiScope
     * argument.
     */
    override fun invoke(it: DiScope): FlowSetupUseCase =
        FlowSetupUseCase(
            flowRepository = DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
        )
}
