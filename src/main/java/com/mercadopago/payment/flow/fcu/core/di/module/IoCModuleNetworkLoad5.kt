/*
 * Builds a new PtmService on every call, wrapping the PtmApi resolved from DiContainer's global
 * scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmApi
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class PtmServiceFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService {
        // PtmApi comes from the global scope rather than the passed scope, so its binding has to
        // exist before PtmService is requested.
        val ptmApi = DiContainer.getScope().get<PtmApi>()
        return PtmService(ptmApi)
    }
}
