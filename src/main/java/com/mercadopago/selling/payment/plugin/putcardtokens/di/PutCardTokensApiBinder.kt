/*
 * Produces a PutCardTokensApi on invocation by resolving RestServiceFactory from ServiceInjector
 * and letting it create the service.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi

/**
 * Binder para [PutCardTokensApi].
 */
object PutCardTokensApiBinder : () -> Any {

    /**
     * Nothing is cached, so each call repeats the lookup and creation; the result is typed Any.
     */
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(PutCardTokensApi::class.java)
}
