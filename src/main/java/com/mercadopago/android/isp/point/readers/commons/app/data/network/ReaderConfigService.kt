/*
 * Authenticated Retrofit endpoint that fetches the reader configuration for one site, passed as
 * the caller.siteId query parameter. The response body is parsed into a SiteConfig.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.readers.commons.app.data.models.SiteConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ReaderConfigService {
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/flow/configs/readers")
    suspend fun getReadersConfig(
        @Query("caller.siteId")
        siteId: String
    ): Response<SiteConfig>
}
