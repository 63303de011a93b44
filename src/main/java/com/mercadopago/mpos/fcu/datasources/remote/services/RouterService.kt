/*
 * Declares two independent Retrofit reads: processor priorities for a device type and the list of
 * service integrations. Each returns a Response, so callers check the HTTP status themselves.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.Integrations
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.RouterProcessorPriorities
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface RouterService {

    /**
     * The PoiType value becomes the path segment through Retrofit's string conversion; a null
     * serial number drops the X-Serial-Number header from the request.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/flow/router/device_information/{poiType}")
    suspend fun fetchDeviceInformation(
        @Path("poiType") type: PoiType,
        @Header("X-Serial-Number") serialNumber: String?
    ): Response<ArrayList<RouterProcessorPriorities>>

    /**
     * Takes no parameters; the reply body is parsed into Integrations.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/services/integrations")
    suspend fun fetchIntegrations(): Response<Integrations>
}
