/*
 * Builds PointUseCase over a PointRepository from the commons domain repository package.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.PointRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PointUseCaseFactory : (DiScope) -> PointUseCase {
    /**
     * The repository is fetched from DiContainer.registry; the DiScope passed in is not consulted.
     */
    override fun invoke(it: DiScope): PointUseCase =
        PointUseCase(
            pointRepository = DiContainer.registry.resolve(PointRepository::class.java, null) as PointRepository
        )
}
