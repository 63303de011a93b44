/*
 * Fetches crypto data from the remote source and passes it to the local source for storage. The
 * two calls run in sequence within one suspend call.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository

import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local.LocalCryptoDataSource
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote.RemoteCryptoDataSource

internal class MercadoCoinRepositoryImpl(
    private val local: LocalCryptoDataSource,
    private val remote: RemoteCryptoDataSource
) : CryptoDataRepository {

    override suspend fun fetchCryptoData() {
        // A null remote result skips the save and leaves the stored data as it was.
        remote.getCryptoData()?.let {
            local.saveCryptoData(it)
        }
    }
}
