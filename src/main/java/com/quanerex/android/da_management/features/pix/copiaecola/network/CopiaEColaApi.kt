/*
 * Declares the authenticated Retrofit GET that fetches copy-paste screen data, with the journey id
 * sent as a header and three optional query values.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.copiaecola.model.CopiaEColaResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface CopiaEColaApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so each nullable argument is
     * sent only when set.
     */
    @Authenticated
    @GET("copy-paste")
    suspend fun getCopiaEColaData(
        @Header("Journey-Id") journeyId: String,
        @Query("flow_id") flowId:String?,
        @Query("resolve_params") resolveParams:String?,
        @Query("qr_data") qrData:String?
    ): Response<ApiResponse<CopiaEColaResponse>>
}
