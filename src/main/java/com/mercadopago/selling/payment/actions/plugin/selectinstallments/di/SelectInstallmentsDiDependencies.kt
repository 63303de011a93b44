/*
 * Bundles the injector and the client information source into one internal holder with no behavior
 * of its own.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.Injector

internal class SelectInstallmentsDiDependencies(
    internal val injector: Injector,
    internal val clientInformation: ClientInformationSource
)
