/*
 * Declares one authenticated Retrofit GET that fetches a user's validation status by putting
 * userId into the kyc/user/{user_id} path.
 */
package com.mercadopago.android.multiplayer.commons.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.dto.UserValidationStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserValidationService {

    @Authenticated
    @GET(value = "kyc/user/{user_id}")
    suspend fun getUserValidationStatus(@Path(value = "user_id") userId: String?): Response<UserValidationStatus>
}
