package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import retrofit2.Response
import retrofit2.http.s

/**
 * Both calls return the raw Response around ApiResponse, so callers check the HTTP result before
 * reading the body. ProfileResponseService does this with getBodyOrThrow.
 */
interface ContactApi {

    @Authenticated
    @retrofit2.http.f("v1/contacts/{id}")
    suspend fun getContact(
        @s("id") id: String?,
        @retrofit2.http.t("is_suggested") isSuggested: Boolean?,
    ): Response<ApiResponse<ProfileResponse>>

    @Authenticated
    @retrofit2.http.f("v1/contacts/{id}/history")
    suspend fun getContactHistory(
        @s("id") id: String?,
    ): Response<ApiResponse<HistoryResponse>>

    companion object
}
