/*
 * Declares the authenticated Retrofit call that fetches one contact's profile by id, optionally
 * flagged as suggested.
 */
package com.mercadopago.android.moneyout.features.profile.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    /**
     * Returns the raw Retrofit Response so the caller can unwrap the body itself, and a null
     * isSuggested leaves the query parameter out.
     */
    @Authenticated
    @GET("v1/contacts/{id}")
    suspend fun getContact(
        @Path("id") id: String?,
        @Query("is_suggested") isSuggested: Boolean?
    ): Response<ApiResponse<ProfileResponse>>
    companion object
}
