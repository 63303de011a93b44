/*
 * Exposes crypto data fetching through CryptoDataProvider by handing each request straight to the
 * repository. Only the repository is kept as a field.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.provider

import android.content.Context
import com.quanerex.android.mercadocoin.cryptodata.data.repository.CryptoDataRepository
import com.quanerex.android.mercadocoin.cryptodata.external.provider.CryptoDataProvider
import com.quanerex.android.mercadocoin.cryptodata.external.worker.CryptoWorker
import com.quanerex.android.mercadocoin.cryptodata.tracking.CryptoTracker

internal class MercadoCoinDataProviderImpl(
    context: Context?,
    worker: CryptoWorker,
    private val repository: CryptoDataRepository,
    tracker: CryptoTracker
) : CryptoDataProvider {

    override suspend fun fetchCryptoData() {
        // Any exception from the repository fetch is caught here and discarded, so the caller gets
        // no failure signal.
        runCatching {
            repository.fetchCryptoData()
        }
    }

    companion object
}
