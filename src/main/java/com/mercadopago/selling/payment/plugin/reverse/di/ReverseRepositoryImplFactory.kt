/*
 * Wires a ReverseRepositoryImpl to the RemoteReverseDataSource held by the ServiceLocator, and
 * builds a new repository each time it is invoked.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource.RemoteReverseDataSource
import com.mercadopago.selling.payment.plugin.reverse.data.repository.ReverseRepositoryImpl

internal object ReverseRepositoryImplFactory : () -> ReverseRepositoryImpl {
    override fun invoke(): ReverseRepositoryImpl {
        val serviceLocator = ServiceLocator.instance
        // Returns the concrete ReverseRepositoryImpl type, whereas ReverseUseCaseFactory asks the
        // locator for the ReverseRepository interface.
        return ReverseRepositoryImpl(
            serviceLocator.get(RemoteReverseDataSource::class.java) as RemoteReverseDataSource
        )
    }
}
