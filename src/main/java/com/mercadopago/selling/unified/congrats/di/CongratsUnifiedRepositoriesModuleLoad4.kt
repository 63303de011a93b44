/*
 * Factory that builds a CongratsDataRepository from the network and remote data sources, both
 * fetched from the service locator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsNetworkDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteDataSource
import com.mercadopago.selling.unified.congrats.data.repository.CongratsDataRepository

/**
 * Load Lambda 4: CongratsDataRepository
 */
internal object CongratsUnifiedRepositoriesModuleLoad4 : () -> CongratsDataRepository {
    override fun invoke(): CongratsDataRepository {
        // These are the types built by CongratsUnifiedRepositoriesModuleLoad2 and Load3, so both
        // must be resolvable when this runs. Arguments are passed by position: the network source
        // first, then the remote source.
        val dataSource = ServiceLocator.instance.get(CongratsNetworkDataSource::class.java)
        val remoteCongratsDataSource = ServiceLocator.instance.get(CongratsRemoteDataSource::class.java)
        return CongratsDataRepository(dataSource, remoteCongratsDataSource)
    }
}
