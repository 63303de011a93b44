/*
 * Registers IgniteInteractor and the isp commons domain TerminalRepository in the container
 * through DependencyFactory2 providers.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteInteractor
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class DomainIgniteModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // The values 14 and 15 fall between ErrorModule's 0 to 13 and PixKeyModule's 16 to 18 for
        // the same factory class.
        container.createBinder(TerminalRepository::class.java).bindProvider(DependencyFactory2(14))
        container.createBinder(IgniteInteractor::class.java).bindProvider(DependencyFactory2(15))
    }
}
