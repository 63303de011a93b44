/*
 * Declares two authenticated Retrofit GET endpoints for a contact, one for its profile and one for
 * its transfer history. Both return the raw Retrofit Response around ApiResponse, so callers must
 * check the HTTP result before unwrapping the body.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import retrofit2.Response
import retrofit2.http.Path

interface ContactApi {

    @Authenticated
    @retrofit2.http.GET("v1/contacts/{id}")
    suspend fun getContact(
        @Path("id") id: String?,
        @retrofit2.http.Query("is_suggested") isSuggested: Boolean?,
    ): Response<ApiResponse<ProfileResponse>>

    @Authenticated
    @retrofit2.http.GET("v1/contacts/{id}/history")
    suspend fun getContactHistory(
        @Path("id") id: String?,
    ): Response<ApiResponse<HistoryResponse>>

    companion object
}
