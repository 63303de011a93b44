/*
 * Fetches the user's CryptoData balance from the remote API on the given dispatcher, and returns
 * null when no signed-in site or user is known.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mercadocoin.cryptodata.data.model.CryptoData
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote.api.MercadoCoinApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MercadoCoinRemoteImpl(
    private val mercadoCoinApi: MercadoCoinApi,
    private val ioDispatcher: CoroutineDispatcher,
) : RemoteCryptoDataSource {

    override suspend fun getCryptoData(): CryptoData? = withContext(ioDispatcher) {
        // Both ids are required path parts, so a missing one returns null before any request is
        // made; the site id is lowercased before it is sent.
        if (AuthenticationFacade.getSiteId() == null) return@withContext null
        if (AuthenticationFacade.getUserId() == null) return@withContext null
        mercadoCoinApi.getBalance(
            siteId = AuthenticationFacade.getSiteId()!!.lowercase(),
            userId = AuthenticationFacade.getUserId()!!
        )
    }

}
