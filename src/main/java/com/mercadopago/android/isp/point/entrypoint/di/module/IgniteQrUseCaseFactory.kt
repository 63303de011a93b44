/*
 * Wraps the domain ignite use case, taken from the shared service locator, in a new
 * IgniteQrUseCase each time the factory is invoked.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.nopos.qr.usecase.IgniteQrUseCase
import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object IgniteQrUseCaseFactory : (DiScope) -> IgniteQrUseCase {
    override fun invoke(it: DiScope): IgniteQrUseCase {
        // The lookup passes null as its second argument, and the cast throws unless a
        // DomainIgniteUseCase comes back.
        val igniteUseCase =
            DiContainer.serviceLocator.get(DomainIgniteUseCase::class.java, null) as DomainIgniteUseCase
        return IgniteQrUseCase(igniteUseCase)
    }
}
