/*
 * Holds the Injector and client information source that the payment-methods plugin is built with;
 * the module binds it by its companion.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.Injector

class GetPaymentMethodsPluginDependencies(
    val injector: Injector,
    val clientInformation: ClientInformationSource,
)
