/*
 * Fetches mobile configuration as a VersionBlacklistResponse in one authenticated GET; an HTTP
 * error status comes back as an unsuccessful Response with a null body, not as an exception.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ConfigurationService {

    @Authenticated
    @GET("/point/configuration/mobile")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getVersionBlacklist(): Response<VersionBlacklistResponse>

}
