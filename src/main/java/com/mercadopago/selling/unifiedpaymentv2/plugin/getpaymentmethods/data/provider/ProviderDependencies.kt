/*
 * Holds an injector and a client information source together as one value, both exposed as public
 * read-only properties.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.Injector

class ProviderDependencies(val injector: Injector, val clientInformation: ClientInformationSource)
