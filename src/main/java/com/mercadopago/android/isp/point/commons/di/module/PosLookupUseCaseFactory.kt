/*
 * Builds PosLookupUseCase for PosUseCaseFactory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PosRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosLookupUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosLookupUseCaseFactory : (DiScope) -> PosLookupUseCase {
    /**
     * Resolves PosRepository from DiContainer.registry; a null or mistyped entry makes the cast
     * throw and no use case is made.
     */
    override fun invoke(it: DiScope): PosLookupUseCase =
        PosLookupUseCase(
            posRepository = DiContainer.registry.resolve(PosRepository::class.java, null) as PosRepository
        )
}
