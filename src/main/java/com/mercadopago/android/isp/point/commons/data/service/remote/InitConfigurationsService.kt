/*
 * Declares the authenticated GET for init configurations. Its path has no leading slash, so
 * Retrofit resolves it relative to the base URL's path. A null flow leaves the query parameter out
 * of the request.
 */
package com.mercadopago.android.isp.point.commons.data.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.commons.data.model.initconfigs.InitConfigurationsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface InitConfigurationsService {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("point/wrapper/mpos/init")
    suspend fun getInitConfigurations(
        @Query("flow") flow: String?
    ): Response<InitConfigurationsResponse>?
}
