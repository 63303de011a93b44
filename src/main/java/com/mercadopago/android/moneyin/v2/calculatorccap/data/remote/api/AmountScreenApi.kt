/*
 * Retrofit service declaring one authenticated GET to the "amount_screen" endpoint, returning an
 * AmountScreenMlmApiModel wrapped in BaseResponseApiModel.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.AmountScreenMlmApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AmountScreenApi {

    /**
     * Suspending, so callers need a coroutine; each queryParams entry becomes one URL query
     * parameter.
     */
    @Authenticated
    @GET("amount_screen")
    suspend fun getAmountScreen(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<AmountScreenMlmApiModel>
}
