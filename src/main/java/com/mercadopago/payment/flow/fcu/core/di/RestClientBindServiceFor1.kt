package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

private class RestClientBindServiceFor(private val baseClass: Class<Any>) :
    (DiScope) -> Any {
    /**
     * Builds the service for baseClass through RestClient; nothing is read from scope.
     */
    override fun invoke(scope: DiScope): Any {
        return RetrofitClient.createService(baseClass)
    }
}
