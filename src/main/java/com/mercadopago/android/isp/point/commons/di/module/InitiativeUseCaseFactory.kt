/*
 * Builds an InitiativeUseCase around an InitiativeRepository resolved from the global registry.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.InitiativeRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.InitiativeUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object InitiativeUseCaseFactory : (DiScope) -> InitiativeUseCase {
    /**
     * The DiScope argument is not read; a null or wrongly typed lookup makes the as cast throw.
     */
    override fun invoke(it: DiScope): InitiativeUseCase =
        InitiativeUseCase(
            initiativeRepository = DiContainer.registry.resolve(InitiativeRepository::class.java, null) as InitiativeRepository
        )
}
