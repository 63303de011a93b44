/*
 * Runs the crypto data provider's fetch on the injected dispatcher, so callers can suspend on it
 * without blocking their own thread, and returns whatever the provider returns.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.worker.service

import com.quanerex.android.mercadocoin.cryptodata.external.provider.CryptoDataProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MercadoCoinServiceImpl(
    private val dataProvider: CryptoDataProvider,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun fetchCryptoData() = withContext(ioDispatcher) {
        dataProvider.fetchCryptoData()
    }
}
