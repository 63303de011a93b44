/*
 * Builds PosStatusUseCase, one input of PosUseCaseFactory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PosRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosStatusUseCaseFactory : (DiScope) -> PosStatusUseCase {
    /**
     * Resolves its single PosRepository from the global registry and does not read the DiScope
     * argument.
     */
    override fun invoke(it: DiScope): PosStatusUseCase =
        PosStatusUseCase(
            posRepository = DiContainer.registry.resolve(PosRepository::class.java, null) as PosRepository
        )
}
