/*
 * Builds a NetworkRepository from a PaymentService3 and a NetworkHelper resolved from
 * DiContainer.serviceLocator, in the same service-then-helper order as ModuleNewPaymentLoad5.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.PaymentService3
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NetworkRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object ModuleNewPaymentLoad6 : Function1<DiScope, NetworkRepository> {
    override fun invoke(it: DiScope): NetworkRepository {
        // Each call constructs a new repository, running both lookups in argument order.
        return NetworkRepository(
            DiContainer.serviceLocator.get(PaymentService3::class.java, null),
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        )
    }
}
