/*
 * Builds IntegrationDetailsUseCase over an IntegrationRepository, the same repository type
 * IntegrationUseCaseFactory resolves.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.IntegrationRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.IntegrationDetailsUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object IntegrationDetailsUseCaseFactory : (DiScope) -> IntegrationDetailsUseCase {
    /**
     * The repository is looked up again on every invoke call; whether the instance is shared
     * depends on the registry.
     */
    override fun invoke(it: DiScope): IntegrationDetailsUseCase =
        IntegrationDetailsUseCase(
            integrationRepository = DiContainer.registry.resolve(IntegrationRepository::class.java, null) as IntegrationRepository
        )
}
