/*
 * Builds PosSettingsUseCase from a PosRepository and a PaymentConfigRepository, the same pair
 * PosConfigUseCaseFactory uses.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PosRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosSettingsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosSettingsUseCaseFactory : (DiScope) -> PosSettingsUseCase {
    /**
     * PosRepository is resolved first. If its cast throws while the first argument is evaluated,
     * PaymentConfigRepository is never looked up.
     */
    override fun invoke(it: DiScope): PosSettingsUseCase =
        PosSettingsUseCase(
            posRepository = DiContainer.registry.resolve(PosRepository::class.java, null) as PosRepository,
            paymentConfigRepository = DiContainer.registry.resolve(PaymentConfigRepository::class.java, null) as PaymentConfigRepository
        )
}
