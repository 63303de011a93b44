/*
 * Builds PosActivationUseCase, one of the five POS use cases that PosUseCaseFactory combines.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PosRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosActivationUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosActivationUseCaseFactory : (DiScope) -> PosActivationUseCase {
    /**
     * Needs only PosRepository, which the config, info, lookup, settings and status factories also
     * resolve.
     */
    override fun invoke(it: DiScope): PosActivationUseCase =
        PosActivationUseCase(
            posRepository = DiContainer.registry.resolve(PosRepository::class.java, null) as PosRepository
        )
}
