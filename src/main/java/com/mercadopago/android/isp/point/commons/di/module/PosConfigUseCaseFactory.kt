/*
 * Builds PosConfigUseCase for PosUseCase from a PosRepository and a PaymentConfigRepository.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PosRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosConfigUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosConfigUseCaseFactory : (DiScope) -> PosConfigUseCase {
    /**
     * Has the same two dependencies, in the same order, as PosSettingsUseCaseFactory.
     * PaymentConfigRepository is a different type from the PaymentConfigurationsRepository the
     * initializer factories use.
     */
    override fun invoke(it: DiScope): PosConfigUseCase =
        PosConfigUseCase(
            posRepository = DiContainer.registry.resolve(PosRepository::class.java, null) as PosRepository,
            paymentConfigRepository = DiContainer.registry.resolve(PaymentConfigRepository::class.java, null) as PaymentConfigRepository
        )
}
