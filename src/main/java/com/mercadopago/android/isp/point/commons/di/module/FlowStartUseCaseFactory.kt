/*
 * Builds the FlowStartUseCase that StartPointUseCaseFactory resolves. It pairs the FlowRepository
 * that several factories here use with an AccountRepository from the commons domain repository
 * package.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.AccountRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.FlowStartUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object FlowStartUseCaseFactory : (DiScope) -> FlowStartUseCase {
    /**
     * FlowRepository is looked up before AccountRepository, so if both are missing, the first cast
     * to throw is FlowRepository's.
     */
    override fun invoke(it: DiScope): FlowStartUseCase =
        FlowStartUseCase(
            flowRepository = DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository,
            accountRepository = DiContainer.registry.resolve(AccountRepository::class.java, null) as AccountRepository,
        )
}
