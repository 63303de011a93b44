/*
 * Creates an InitiativeUseCase over the InitiativeRepository registered in the global service
 * locator, ignoring the scope argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.InitiativeRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.InitiativeUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CongratsInitiativeUseCaseProvider : (DiScope) -> InitiativeUseCase {

    override fun invoke(
        scope: DiScope
    ): InitiativeUseCase {
        // DomainIgniteUseCaseProvider resolves this same InitiativeRepository key, so both use
        // cases draw on the same registered binding.
        val initiativeRepository: InitiativeRepository =
            DiContainer.serviceLocator.get(InitiativeRepository::class.java, null)
        return InitiativeUseCase(initiativeRepository)
    }
}
