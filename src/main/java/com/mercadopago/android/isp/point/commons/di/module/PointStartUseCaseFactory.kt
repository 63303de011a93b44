/*
 * Builds PointStartUseCase by combining StartPointUseCase with PointInitializerUseCase; no other
 * factory in this package resolves it.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointStartUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointInitializerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.StartPointUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PointStartUseCaseFactory : (DiScope) -> PointStartUseCase {
    /**
     * StartPointUseCase is resolved before PointInitializerUseCase. The two composites share
     * several dependency types, including PointSetupUseCase and GetPointConfigUseCase.
     */
    override fun invoke(it: DiScope): PointStartUseCase =
        PointStartUseCase(
            startPointUseCase = DiContainer.registry.resolve(StartPointUseCase::class.java, null) as StartPointUseCase,
            pointInitializerUseCase = DiContainer.registry.resolve(PointInitializerUseCase::class.java, null) as PointInitializerUseCase
        )
}
