/*
 * Declares the Retrofit call whose decoded JSON body becomes the suspend function's return value.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.core.usertokeninfo.data.model.UserTokenInfoDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Defines the endpoint used to get the user token info.
 */
internal interface UserTokenInfoApi {

    /**
     * siteId goes out as the x-site-id header and from as a query parameter, and a non-2xx reply
     * throws instead of returning a DTO.
     */
    @Authenticated
    @GET(value = "enrollment-after-login")
    suspend fun fetchUserTokenInfo(
        @Header("x-site-id") siteId: String,
        @Query("from") from: String
    ): UserTokenInfoDTO
}
