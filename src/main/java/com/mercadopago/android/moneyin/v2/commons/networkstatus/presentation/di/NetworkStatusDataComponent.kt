/*
 * Builds the network status data layer: a provider made from the Android Context feeds a local
 * data source given Dispatchers.IO, and that data source backs the repository exposed to callers.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di

import android.content.Context
import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionContext
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.NetworkStatusRepositoryImpl
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.NetworkStatusLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.NetworkStatusProviderImpl
import kotlinx.coroutines.Dispatchers

internal class NetworkStatusDataComponent(context: Context) {

    private val executionContext = ExecutionContext()

    private val networkStatusProvider = NetworkStatusProviderImpl(context)

    private val networkStatusLocalDataSource = NetworkStatusLocalDataSourceImpl(
        networkStatusProvider,
        Dispatchers.IO
    )

    /**
     * This is the only public member; each component instance builds its own provider, data source
     * and repository chain.
     */
    val repository = NetworkStatusRepositoryImpl(
        networkStatusLocalDataSource
    )
}
