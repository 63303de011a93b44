/*
 * Declares two authenticated GET endpoints, relative to the client's base URL, that both return
 * PIX key types.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse

import retrofit2.http.GET

internal interface KeyTypesService {
    @Authenticated
    @GET("mobile/transfer/methods/pix")
    suspend fun fetchKeyTypes(): ApiResponse<KeyTypesResponse>

    @Authenticated
    @GET("mobile/transfer_hub/methods/pix")
    suspend fun fetchHubKeyTypes(): ApiResponse<KeyTypesResponse>
}
