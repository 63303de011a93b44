/*
 * Implements TransfersRepository over an injected DiscoveryDataSource, held privately for its
 * lifetime.
 */
package com.mercadopago.android.transfersdiscovery.core.data.repository

import com.mercadopago.android.transfersdiscovery.core.data.network.discovery.DiscoveryDataSource

class RepositoryImpl(
    private val discoveryService: DiscoveryDataSource
) : TransfersRepository
