/*
 * Supplies FcuConfigService by asking NetworkServiceRegistry for the implementation registered
 * under the FcuConfigService class, without reading the scope argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.services.FcuConfigService
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkServiceRegistry

private class FcuConfigServiceFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.services.FcuConfigService {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.services.FcuConfigService {
        // Context is resolved from DiContainer's global scope rather than the scope passed in, so
        // it must already be bound there before this factory runs.
        val context = DiContainer.getScope().get<Context>()
        return NetworkServiceRegistry.getService(FcuConfigService::class.java)
    }
}
