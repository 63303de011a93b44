/*
 * Builds a ClientInformationPresenter around a ClientInformationSource that ServiceLocator
 * supplies at invocation time, so that source must be resolvable before this runs.
 */
package com.mercadopago.selling.clientinformation.di

import com.mercadopago.selling.clientinformation.ClientInformationPresenter
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ClientInformationModuleLoad1 : () -> ClientInformationPresenter {
    override fun invoke(): ClientInformationPresenter = ClientInformationPresenter(
        ServiceLocator.resolve(ClientInformationSource::class.java)
    )
}
