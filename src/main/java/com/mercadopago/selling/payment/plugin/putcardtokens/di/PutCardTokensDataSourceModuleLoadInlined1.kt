/*
 * Supplies a no-argument factory function that builds the card token upload API client from the
 * injector's rest service factory.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi

/**
 * Creates the [PutCardTokensApi] service binding.
 */
object PutCardTokensDataSourceModuleLoadInlined1 : () -> Any {
    /**
     * The lookup runs on every invocation rather than once, and the client comes back typed as
     * Any, so callers must cast it.
     */
    override fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(PutCardTokensApi::class.java)
}
