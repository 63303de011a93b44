/*
 * Wraps a network status source and exposes it as a public property.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.data

import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.source.NetworkStatusSource

class NetworkStatusRepositoryImpl(
    val localDataSource: NetworkStatusSource,
) : NetworkStatusRepository
