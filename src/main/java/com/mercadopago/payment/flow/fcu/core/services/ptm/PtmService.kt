/*
 * Retrofit interface with two suspending GET calls keyed by the same version path segment and the
 * same X-Poi and X-Poi-Type headers: one reads update info for a version, the other downloads that
 * version itself.
 */
package com.mercadopago.payment.flow.fcu.core.services.ptm

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.ptm.UpdateInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Streaming

interface PtmService {

    @Authenticated
    @GET("/point-ptm/v1/versions/{version}/updates")
    suspend fun fetchUpdates(
        @Path("version") version: String,
        @Header("X-Poi") poi: String,
        @Header("X-Poi-Type") poiType: String
    ): Response<UpdateInfo>

    @Authenticated
    @Streaming
    @GET("/point-ptm/v1/versions/{version}")
    suspend fun downloadVersion(
        @Path("version") version: String,
        @Header("X-Poi") poi: String,
        @Header("X-Poi-Type") poiType: String
    ): Response<ResponseBody>
}
