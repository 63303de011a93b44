/*
 * Factory that assembles a CongratsNetworkDataSource from two dependencies fetched from the
 * service locator on every invoke.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsNetworkDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteService

/**
 * Load Lambda 2: CongratsNetworkDataSource
 */
internal object CongratsUnifiedRepositoriesModuleLoad2 : () -> CongratsNetworkDataSource {
    override fun invoke(): CongratsNetworkDataSource {
        // CongratsRemoteService is the type bound by CongratsUnifiedRepositoriesModuleBindService,
        // so it must be resolvable through the locator when this runs. Both values are passed to
        // the constructor by position, in lookup order.
        val congratsRemoteService = ServiceLocator.instance.get(CongratsRemoteService::class.java)
        val networkDataSource = ServiceLocator.instance.get(NetworkDataSource::class.java)
        return CongratsNetworkDataSource(congratsRemoteService, networkDataSource)
    }
}
