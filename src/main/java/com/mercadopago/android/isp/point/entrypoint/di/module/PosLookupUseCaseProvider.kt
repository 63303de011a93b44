/*
 * Wraps the globally located PosRepository in a PosLookupUseCase. The scope argument is unused, so
 * a PosRepository binding must already be in DiContainer.serviceLocator when this runs.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosLookupUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosLookupUseCaseProvider: (DiScope) -> PosLookupUseCase {
    override fun invoke(it: DiScope): PosLookupUseCase {
        val posRepository = DiContainer.serviceLocator.resolve(PosRepository::class.java, null)
        return PosLookupUseCase(posRepository)
    }
}
