/*
 * Builds a CongratsRemoteDataSource from a CongratsRemoteService and a NetworkDataSource, both
 * resolved from ServiceLocator on each call.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteService

@Suppress("FunctionName")
internal object CongratsRemoteDataSourceProvider : () -> CongratsRemoteDataSource  {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CongratsRemoteDataSource  {
        val locator = ServiceLocator
        // The service is looked up by its class, so whatever is registered under
        // CongratsRemoteService is the instance used here, and it must exist before this runs.
        return CongratsRemoteDataSource(
            congratsRemoteService = locator.get(CongratsRemoteService::class.java),
            networkDataSource = locator.get(NetworkDataSource::class.java)
        )
    }
}
