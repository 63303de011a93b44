/*
 * Builds a PosSaveUseCase around the PosRepository read from the global locator. The scope is
 * ignored, and the repository must be registered before invoke or the lookup cannot supply it.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosSaveUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosSaveUseCaseProvider : (DiScope) -> PosSaveUseCase {

    override fun invoke(it: DiScope): PosSaveUseCase {
        val posRepository = DiContainer.serviceLocator.resolve(PosRepository::class.java, null)
        return PosSaveUseCase(posRepository)
    }
}
