/*
 * Keeps an Injector and a ClientInformationSource, given at construction, as private properties.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.factory

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.Injector

class InjectorClientInfoHolder(
    private val injector: Injector,
    private val clientInformation: ClientInformationSource
)
