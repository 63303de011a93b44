/*
 * Creates a DomainIgniteUseCase over the InitiativeRepository registered in the global service
 * locator, and the scope argument is ignored.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.InitiativeRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object DomainIgniteUseCaseProvider : (DiScope) -> DomainIgniteUseCase {

    override fun invoke(
        scope: DiScope
    ): DomainIgniteUseCase {
        // The key matches the one in CongratsInitiativeUseCaseProvider, so DomainIgniteUseCase and
        // InitiativeUseCase draw on the same registered InitiativeRepository.
        val initiativeRepository: InitiativeRepository =
            DiContainer.serviceLocator.get(InitiativeRepository::class.java, null)
        return DomainIgniteUseCase(initiativeRepository)
    }
}
