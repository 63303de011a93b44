/*
 * Exposes the payment-query REST API as a function: calling the singleton delegates to a lambda
 * that obtains the API from the injected REST factory.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentQueryApi

// Binding para um serviço remoto do PostPayment
internal object PaymentQueryServiceBinding : () -> PaymentQueryApi by {
    /**
     * Resolution happens on each call, not once at object initialisation, matching the other
     * bindings.
     */
    ServiceInjector.resolve(RestServiceFactory::class.java).createService(PaymentQueryApi::class.java)
}
