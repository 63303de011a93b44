/*
 * Declares the GET that loads an InitPointResponse from the cards wrapper route, with optional
 * code and flow query parameters.
 */
package com.quanerex.android.activation.core.service.repository.initpoint

import com.quanerex.android.activation.core.dto.initpoint.InitPointResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InitPointApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so codeInput null and flow "x"
     * yield only ?flow=x.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchInitPoint(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path(value = "feature") feature: String,
        @Path(value = "path") path: String,
        @Query("code") codeInput: String?,
        @Query("flow") flow: String?
    ): Call<InitPointResponse>

}
