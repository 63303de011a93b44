/*
 * Builds PosInfoUseCase, which both PosUseCaseFactory and AppStartUseCaseFactory resolve.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PosRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosInfoUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosInfoUseCaseFactory : (DiScope) -> PosInfoUseCase {
    /**
     * Its only dependency is PosRepository, fetched from the global registry rather than from the
     * given scope.
     */
    override fun invoke(it: DiScope): PosInfoUseCase =
        PosInfoUseCase(
            posRepository = DiContainer.registry.resolve(PosRepository::class.java, null) as PosRepository
        )
}
