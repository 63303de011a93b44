/*
 * Builds a PosConfigUseCase from the PosRepository and PaymentConfigRepository held in the global
 * locator, ignoring the scope argument.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosConfigUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosConfigUseCaseProvider : (DiScope) -> PosConfigUseCase {

    override fun invoke(it: DiScope): PosConfigUseCase {
        val posRepository = DiContainer.serviceLocator.resolve(PosRepository::class.java, null)
        val paymentConfigRepository = DiContainer.serviceLocator.resolve(PaymentConfigRepository::class.java, null)
        // PosRepository must be bound first. OnboardingCallbackPresenterProvider binds it to
        // PdvPosRepositoryProvider in the same method that registers this provider.
        return PosConfigUseCase(posRepository, paymentConfigRepository)
    }
}
