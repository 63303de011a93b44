/*
 * Retrofit endpoints for reader updates, both authenticated and both keyed by a version path
 * segment plus the POI identifier and POI type headers. One returns the update info for that
 * version, and the other returns that version's download as a raw body.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.readers.commons.app.data.models.UpdateInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Streaming

interface PointUpdatesApi {
    @Authenticated
    @GET("/point-ptm/v1/versions/{version}/updates")
    suspend fun getUpdateInfo(
        @Path("version") version: String,
        @Header("X-Poi") poi: String,
        @Header("X-Poi-Type") poiType: String
    ): Response<UpdateInfo>

    @Authenticated
    @GET("/point-ptm/v1/versions/{version}")
    @Streaming
    suspend fun downloadUpdate(
        @Path("version") version: String,
        @Header("X-Poi") poi: String,
        @Header("X-Poi-Type") poiType: String
    ): Response<ResponseBody>
}
