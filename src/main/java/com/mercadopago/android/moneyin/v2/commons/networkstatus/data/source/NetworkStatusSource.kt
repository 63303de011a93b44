package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.source

import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.ConnectivityStatus
import kotlinx.coroutines.flow.Flow

/**
 * Where the repository reads the connection status from.
 */
interface NetworkStatusSource {

    suspend fun getNetworkStatus(): Flow<ConnectivityStatus>
}
