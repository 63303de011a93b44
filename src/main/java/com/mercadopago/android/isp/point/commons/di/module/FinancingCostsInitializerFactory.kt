/*
 * Builds the FinancingCostsInitializer that StartPointUseCaseFactory consumes, wrapping a
 * FinancingCostsRepository.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingCostsRepository
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostsInitializer

private object FinancingCostsInitializerFactory : (DiScope) -> FinancingCostsInitializer {
    /**
     * Resolved from DiContainer.registry whatever scope is passed in; a missing or mistyped entry
     * makes the cast throw before construction.
     */
    override fun invoke(it: DiScope): FinancingCostsInitializer =
        FinancingCostsInitializer(
            financingCostsRepository = DiContainer.registry.resolve(FinancingCostsRepository::class.java, null) as FinancingCostsRepository
        )
}
