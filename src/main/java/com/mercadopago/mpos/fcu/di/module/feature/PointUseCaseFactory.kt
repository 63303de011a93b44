/*
 * Builds a PointUseCase over the PointRepository resolved from the global service locator,
 * ignoring the DiScope argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.PointRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PointUseCaseFactory : (DiScope) -> PointUseCase {
    override fun invoke(it: DiScope): PointUseCase {
        // A fresh PointUseCase is created on every call.
        return PointUseCase(
            DiContainer.serviceLocator.get(PointRepository::class.java, null)
        )
    }
}
