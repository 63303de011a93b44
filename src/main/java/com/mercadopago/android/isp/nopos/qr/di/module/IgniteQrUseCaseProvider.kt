/*
 * Creates a new IgniteQrUseCase on every call. It wraps the DomainIgniteUseCase from the global
 * service locator, looked up with a null second argument, and reads nothing from the given scope.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.nopos.qr.usecase.IgniteQrUseCase
import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object IgniteQrUseCaseProvider : (DiScope) -> IgniteQrUseCase {
    override fun invoke(scope: DiScope): IgniteQrUseCase {
        val domainIgniteUseCase = DiContainer.serviceLocator.get(DomainIgniteUseCase::class.java, null)

        return IgniteQrUseCase(domainIgniteUseCase)
    }
}
