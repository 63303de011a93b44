package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

private class NetworkClientFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper {
        // ServiceLocator comes from DiContainer's global scope, not the scope argument, so it must
        // be bound before NetworkHelper is requested.
        val serviceLocator = DiContainer.getScope().get<ServiceLocator>()
        return NetworkHelper(serviceLocator)
    }
}
