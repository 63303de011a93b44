/*
 * Declares an authenticated DELETE for one profile by id. It returns ApiResponse directly rather
 * than Response, so a suspend Retrofit call throws HttpException on a non-2xx status instead of
 * returning.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.Path

interface ProfileService {

    @Authenticated
    @DELETE("v1/profiles/{profile_id}")
    suspend fun deleteProfile(@Path("profile_id") profileId: String): ApiResponse<Unit>

    companion object
}
