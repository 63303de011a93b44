/*
 * Builds a PtmUpdateCoordinator from the PtmUseCase and PtmUpdateUseCase found in ServiceLocator,
 * which are the types returned by PtmModuleLoad4 and PtmModuleLoad3, and creates a new one on each
 * invoke.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmUpdateCoordinator

internal object PtmModuleLoad8 : () -> PtmUpdateCoordinator {
    override fun invoke(): PtmUpdateCoordinator = PtmUpdateCoordinator(
        ServiceLocator.get(PtmUseCase::class.java),
        ServiceLocator.get(PtmUpdateUseCase::class.java)
    )
}
