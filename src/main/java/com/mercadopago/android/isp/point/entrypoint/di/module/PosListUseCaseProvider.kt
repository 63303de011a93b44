/*
 * Wraps the PosRepository read from the global locator in a PosListUseCase. The scope argument is
 * ignored, and the repository binding must exist before the first invoke.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosListUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosListUseCaseProvider: (DiScope) -> PosListUseCase {
    override fun invoke(it: DiScope): PosListUseCase {
        val posRepository = DiContainer.serviceLocator.resolve(PosRepository::class.java, null)
        return PosListUseCase(posRepository)
    }
}
