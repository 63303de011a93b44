/*
 * Builds a PointInitializerUseCase that wraps the PointUseCase resolved from the global service
 * locator, and the DiScope parameter goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PointInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PointInitializerUseCaseFactory : (DiScope) -> PointInitializerUseCase {
    override fun invoke(it: DiScope): PointInitializerUseCase {
        // Each call makes a new initializer, and it holds whatever PointUseCase the locator
        // returns.
        return PointInitializerUseCase(
            DiContainer.serviceLocator.get(PointUseCase::class.java, null)
        )
    }
}
