/*
 * Runs the crypto user check through ApiResult.execute and returns the typed Retrofit response.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.crypto.network.CryptoApi
import com.mercadopago.android.multiplayer.crypto.dto.usercheck.UserCheckResponse
import retrofit2.Response

internal class CryptoUserCheckRepositoryImp(private val cryptoService: CryptoApi) : CryptoDataRepository {


    override suspend fun checkUser(currencyId: String, ftu: Boolean): Response<UserCheckResponse> {
        return ApiResult.execute {
            // The flow name is fixed to crypto_transfer, and ftu and currencyId pass through
            // unchanged; unlike the other repositories, the declared result is not nullable.
            cryptoService.checkUser("crypto_transfer", currencyId, ftu)
        }
    }

}
