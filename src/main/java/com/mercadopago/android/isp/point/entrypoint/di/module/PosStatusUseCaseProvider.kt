/*
 * Wraps the PosRepository held in DiContainer.serviceLocator in a PosStatusUseCase. The scope
 * argument plays no part, so the repository binding must exist beforehand.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosStatusUseCaseProvider: (DiScope) -> PosStatusUseCase {
    override fun invoke(it: DiScope): PosStatusUseCase {
        val posRepository = DiContainer.serviceLocator.resolve(PosRepository::class.java, null)
        return PosStatusUseCase(posRepository)
    }
}
