/*
 * Registers CoroutineTask in the container with a ProviderFactory(25) provider, the only binding
 * in this module.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask

class CoroutinesModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(CoroutineTask::class.java).bindProvider(ProviderFactory(25))
    }
}
