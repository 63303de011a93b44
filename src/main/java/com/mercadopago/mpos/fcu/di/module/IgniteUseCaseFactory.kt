/*
 * Wraps the DomainIgniteUseCase from the shared DiContainer service locator in a new
 * IgniteUseCase, ignoring the DiScope argument.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.mpos.fcu.domain.usecases.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object IgniteUseCaseFactory : Function1<DiScope, IgniteUseCase> {
    /**
     * The cast throws if resolve yields null or another type.
     */
    override fun invoke(it: DiScope): IgniteUseCase = DiContainer.serviceLocator.run {
        IgniteUseCase(
            domainIgniteUseCase = resolve(DomainIgniteUseCase::class.java, null) as DomainIgniteUseCase
        )
    }
}
