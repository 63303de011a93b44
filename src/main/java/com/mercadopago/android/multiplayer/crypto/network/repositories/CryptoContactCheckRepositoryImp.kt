/*
 * Forwards a contact search to the crypto API through ApiResult.execute and returns the raw JSON
 * response for callers to parse.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories

import com.google.gson.JsonElement
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.crypto.network.CryptoApi
import retrofit2.Response

internal class CryptoContactCheckRepositoryImp(private val cryptoService: CryptoApi) : CryptoRepository {

    override suspend fun contactCheck(searchInput: String, searchType: String, currencyId: String, flowId: String): Response<JsonElement>? {

        return ApiResult.execute {
            // The arguments are reordered for the API: flowId and currencyId come first, and the
            // search input comes last.
            cryptoService.contactCheck(flowId, currencyId, searchType, searchInput)
        }

    }

}
