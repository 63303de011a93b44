/*
 * Gets the last home deeplink from the local data source on the injected coroutine context. It
 * passes a fixed key and a fixed default deeplink.
 */
package com.quanerex.android.wallet.home.homeproxy.data.repository

import com.quanerex.android.wallet.home.homeproxy.data.datasource.local.HomeProxyLocalDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class HomeProxyRepositoryImpl (
    val localDataSource: HomeProxyLocalDataSource,
    val coroutineContext: CoroutineContext) : HomeProxyRepository {


    override suspend fun getLastHome(): String = withContext(coroutineContext) {
        localDataSource.getLastHome("key_last_home_saw_from_mp", "mercadopago://home_default")
    }
}
