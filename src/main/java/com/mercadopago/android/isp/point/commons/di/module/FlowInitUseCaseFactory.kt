/*
 * Builds the FlowInitUseCase that is passed to PointInitializerUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.FlowInitUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object FlowInitUseCaseFactory : (DiScope) -> FlowInitUseCase {
    /**
     * FlowRepository is also resolved by the FlowSetup, FlowStart and Onboarding factories, and
     * this use case needs nothing else.
     */
    override fun invoke(it: DiScope): FlowInitUseCase =
        FlowInitUseCase(
            flowRepository = DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
        )
}
