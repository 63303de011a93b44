/*
 * Supplies connectivity updates by returning the provider's flagged flow, fetched inside the
 * injected dispatcher.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local

import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.ConnectivityLocalSource
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.ConnectivityStatus
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.source.NetworkStatusSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class NetworkStatusLocalDataSourceImpl(
    private val networkStatusProvider: ConnectivityLocalSource,
    private val ioDispatcher: CoroutineDispatcher,
) : NetworkStatusSource {

    /**
     * withContext covers only reading the flagged property; the returned flow is collected later
     * in the collector's own context, not on ioDispatcher.
     */
    override suspend fun getNetworkStatus(): Flow<ConnectivityStatus> = withContext(ioDispatcher) {
        networkStatusProvider.flagged
    }

}
