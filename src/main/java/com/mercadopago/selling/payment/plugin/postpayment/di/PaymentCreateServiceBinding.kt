/*
 * Exposes the payment-creation REST API as a function object: invoking the singleton runs the
 * delegated lambda, which builds the API through the injected REST factory.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentCreateApi

// Binding para um serviço remoto do PostPayment
internal object PaymentCreateServiceBinding : () -> PaymentCreateApi by {
    /**
     * Nothing is cached here, so every invocation repeats the factory lookup and the createService
     * call.
     */
    ServiceInjector.resolve(RestServiceFactory::class.java).createService(PaymentCreateApi::class.java)
}
