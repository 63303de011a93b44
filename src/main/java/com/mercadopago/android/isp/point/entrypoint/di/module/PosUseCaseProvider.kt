/*
 * Builds a PosUseCase from the globally located PosRepository and PaymentConfigRepository,
 * ignoring the scope. It reads the same two dependencies as PosConfigUseCaseProvider, so both
 * bindings must exist before either provider runs.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosUseCaseProvider : (DiScope) -> PosUseCase {

    override fun invoke(it: DiScope): PosUseCase {
        val posRepository = DiContainer.serviceLocator.resolve(PosRepository::class.java, null)
        val paymentConfigRepository = DiContainer.serviceLocator.resolve(PaymentConfigRepository::class.java, null)
        return PosUseCase(posRepository, paymentConfigRepository)
    }
}
