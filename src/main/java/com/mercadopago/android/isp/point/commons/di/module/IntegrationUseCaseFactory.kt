/*
 * Builds IntegrationUseCase, which, like IntegrationDetailsUseCase, depends only on
 * IntegrationRepository.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.IntegrationRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.IntegrationUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object IntegrationUseCaseFactory : (DiScope) -> IntegrationUseCase {
    /**
     * Resolves from DiContainer.registry and ignores the scope it receives; a failed cast stops
     * construction.
     */
    override fun invoke(it: DiScope): IntegrationUseCase =
        IntegrationUseCase(
            integrationRepository = DiContainer.registry.resolve(IntegrationRepository::class.java, null) as IntegrationRepository
        )
}
