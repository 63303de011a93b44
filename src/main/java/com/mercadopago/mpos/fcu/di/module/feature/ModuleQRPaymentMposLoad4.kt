/*
 * Builds a new PointUseCase on each call around the PointRepository resolved by class from the
 * global service locator, which must already hold one before invoke runs.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.PointRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleQRPaymentMposLoad4 : (DiScope) -> PointUseCase {
    override fun invoke(scope: DiScope): PointUseCase {
        val pointRepository : PointRepository = DiContainer.serviceLocator.resolve(
        PointRepository::class.java, null)
        return PointUseCase(pointRepository)
    }
}
