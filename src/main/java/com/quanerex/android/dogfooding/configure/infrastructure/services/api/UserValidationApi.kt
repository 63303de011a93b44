/*
 * Makes an authenticated check of whether the current user is validated; the raw Response exposes
 * the HTTP status alongside the Boolean body.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.api

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET

internal interface UserValidationApi {

    @Authenticated
    @GET("public/dogfooding/users/validate")
    suspend fun validateUser(): Response<Boolean>
}
