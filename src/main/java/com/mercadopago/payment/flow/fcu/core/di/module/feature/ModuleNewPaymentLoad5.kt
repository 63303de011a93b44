package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.PaymentService3
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NetworkRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Arguments are positional: PaymentService3 first, then NetworkHelper, matching
 * NetworkRepository's constructor. Both come from the global locator.
 */
internal object ModuleNewPaymentLoad5 : Function1<DiScope, NetworkRepository> {
    override fun invoke(it: DiScope) = NetworkRepository(
        DiContainer.serviceLocator.get(PaymentService3::class.java, null),
        DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
    )
}
