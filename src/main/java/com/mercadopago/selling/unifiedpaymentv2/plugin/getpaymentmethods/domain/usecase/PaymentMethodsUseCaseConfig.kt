/*
 * Pairs an Injector with a ClientInformationSource so both can be passed around as one internal
 * value.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.Injector

internal class PaymentMethodsUseCaseConfig(
    val injector: Injector,
    val clientInformation: ClientInformationSource
)
