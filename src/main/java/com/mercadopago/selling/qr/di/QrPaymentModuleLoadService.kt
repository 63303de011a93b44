/*
 * Supplies a QrPaymentApi on demand by resolving the RestServiceFactory registered in
 * ServiceInjector and having it create the service.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.qr.data.api.QrPaymentApi

object QrPaymentModuleLoadService : () -> Any {
    /**
     * The factory is looked up on each invocation, and the result is typed Any, so callers must
     * cast it to QrPaymentApi.
     */
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(QrPaymentApi::class.java)
}
