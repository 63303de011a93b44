package com.quanerex.android.login.preloading.data.service

import com.quanerex.android.login.preloading.data.model.LoginRequestResource
import com.quanerex.android.login.preloading.data.model.LoginResponseResource
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The login transactions service, called ahead of the login screens: creates a transaction and
 * returns its first step. An error status comes back as an HttpException.
 */
internal interface LoginPreloadingApi {

    @POST("transactions")
    suspend fun createTransaction(@Body request: LoginRequestResource): LoginResponseResource
}
