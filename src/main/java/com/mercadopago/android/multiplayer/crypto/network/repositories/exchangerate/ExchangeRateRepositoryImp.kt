/*
 * Fetches an exchange rate for a crypto transfer by calling CryptoApi.getExchangeRate inside
 * ApiResult.safeCall and returning that ApiResult to the caller.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories.exchangerate

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.crypto.dto.exchangerate.ExchangeRateResponse
import com.mercadopago.android.multiplayer.crypto.network.CryptoApi
import retrofit2.Response

internal class ExchangeRateRepositoryImp(private val cryptoService: CryptoApi) : ExchangeRateRepository {

    override suspend fun getExchangeRate(
        localReferenceCurrencyId: String?,
        currencyId: String?,
        amountToExchange: Double?,
        collectorId: String?
    ): ApiResult<Response<ExchangeRateResponse>> {
        // All four arguments are nullable and are passed on unchanged and in the same order, so a
        // null value goes to CryptoApi as it is.
        return ApiResult.safeCall { cryptoService.getExchangeRate(localReferenceCurrencyId, currencyId, amountToExchange, collectorId) }
    }

}
