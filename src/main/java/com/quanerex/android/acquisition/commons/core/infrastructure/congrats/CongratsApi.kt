/*
 * Declares a Retrofit endpoint that builds a GET request from three path segments, a type query
 * and extra query pairs. It returns an unexecuted Call of CongratsRepresentation.
 */
package com.quanerex.android.acquisition.commons.core.infrastructure.congrats

import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import com.quanerex.android.authentication.annotation.Authenticated
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CongratsApi {
    /**
     * For product "x", siteId "y", feature "z" and type "t", the request path is
     * cards/wrapper/x/y/z?type=t.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    fun fetchCongrats(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Query("type") congratsType: String,
        @QueryMap extraData: HashMap<String, String>?
    ): Call<CongratsRepresentation>
}
