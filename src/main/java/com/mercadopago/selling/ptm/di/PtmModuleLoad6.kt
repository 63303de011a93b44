/*
 * Creates a PtmStatusUseCaseImpl backed by the PtmRepository resolved from ServiceLocator; this
 * object caches nothing, so every invoke returns a new instance.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmStatusUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmStatusUseCaseImpl

internal object PtmModuleLoad6 : () -> PtmStatusUseCase {
    override fun invoke(): PtmStatusUseCase =
        PtmStatusUseCaseImpl(ServiceLocator.get(PtmRepository::class.java))
}
