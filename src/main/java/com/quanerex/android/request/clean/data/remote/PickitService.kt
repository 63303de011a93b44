/*
 * Declares two Retrofit calls for the pickit delivery step that share one URL template: a GET that
 * loads a GetPickitResponse and a POST that sends a ConfirmShippingOption body.
 */
package com.quanerex.android.request.clean.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import com.quanerex.android.request.clean.domain.entities.pickit.ConfirmShippingOption
import com.quanerex.android.request.clean.domain.entities.pickit.GetPickitResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PickitService {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    suspend fun getPickitResponse(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String,
        @QueryMap extraData: Map<String, String>
    ): Response<GetPickitResponse>

    /**
     * Returning Response keeps a non-2xx reply as a value rather than an exception, though network
     * failures still throw.
     */
    @Authenticated
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    suspend fun confirmShippingOption(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String,
        @QueryMap extraData: Map<String, String>,
        @retrofit2.http.Body confirmShippingOption: ConfirmShippingOption
    ): Response<RequestResponse>
}
