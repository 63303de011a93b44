/*
 * Fetches amount-picker data from the crypto API, wraps the call in ApiResult.execute and returns
 * the typed Retrofit response, which the signature allows to be null.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories.amountpicker

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.network.CryptoApi
import retrofit2.Response

internal class CryptoAmountPickerRepositoryImp(private val cryptoService: CryptoApi) :
    AmountPickerRepository {


    override suspend fun getAmountPicker(isAmbiguous: Boolean, currencyId: String, flowId: String, collectorId: String): Response<AmountPickerResponse>? {
        return ApiResult.execute {
            // All four arguments go to the API in the order they arrive, with no defaults or
            // checks added here.
            cryptoService.getAmountPicker(isAmbiguous, currencyId, flowId, collectorId)
        }
    }
}
