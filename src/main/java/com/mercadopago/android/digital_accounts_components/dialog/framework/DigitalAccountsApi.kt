/*
 * Retrofit interface for authenticated GET and POST calls whose endpoint is passed per call
 * through @Url. Each call returns the JSON body wrapped in ApiResponse.
 */
package com.mercadopago.android.digital_accounts_components.dialog.framework

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface DigitalAccountsApi {

    @Authenticated
    @GET
    suspend fun get(
        @Url endpoint: String
    ): ApiResponse<JsonObject>

    /**
     * The POST sends no request body; only the URL is supplied.
     */
    @Authenticated
    @POST
    suspend fun post(
        @Url endpoint: String
    ): ApiResponse<JsonObject>
}
