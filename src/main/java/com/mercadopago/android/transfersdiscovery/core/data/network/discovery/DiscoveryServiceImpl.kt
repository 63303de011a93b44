/*
 * Backs the DiscoveryDataSource contract with an injected ApiServices, kept private.
 */
package com.mercadopago.android.transfersdiscovery.core.data.network.discovery

import com.mercadopago.android.transfersdiscovery.core.data.network.ApiServices

class DiscoveryServiceImpl(private val apiServices: ApiServices) : DiscoveryDataSource
