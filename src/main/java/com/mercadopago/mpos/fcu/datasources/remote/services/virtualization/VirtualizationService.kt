/*
 * Declares a Retrofit POST that virtualizes one device, named by type and serial number in the
 * path, with no request body.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services.virtualization

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface VirtualizationService {

    /**
     * Response<Void> carries no body, so success is read only from the HTTP status.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/virtualization/device/{poi_type}/{poi}")
    suspend fun virtualizeDevice(@Path("poi_type") type: String,
                                 @Path("poi") serialNumber: String): Response<Void>
}
