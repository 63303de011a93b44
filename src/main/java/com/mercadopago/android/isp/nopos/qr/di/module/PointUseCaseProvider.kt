/*
 * Creates a new PointUseCase on every call. It wraps the PointRepository fetched from
 * DiContainer's service locator with a null second argument, without reading anything from the
 * scope.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PointRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object PointUseCaseProvider : (DiScope) -> PointUseCase {
    override fun invoke(scope: DiScope): PointUseCase {
        val pointRepository = DiContainer.serviceLocator.get(PointRepository::class.java, null)

        return PointUseCase(pointRepository)
    }
}
