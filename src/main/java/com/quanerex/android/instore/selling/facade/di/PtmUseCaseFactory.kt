/*
 * Builds a PtmUseCase on each invoke around the PtmRepository that ServiceLocator returns for that
 * class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.PtmUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.PtmRepository

object PtmUseCaseFactory : () -> PtmUseCase {
    /**
     * A null or wrongly typed result makes the cast throw.
     */
    override fun invoke(): PtmUseCase =
        PtmUseCase(ptmRepository = ServiceLocator.get(
            PtmRepository::class.java) as PtmRepository)
}
