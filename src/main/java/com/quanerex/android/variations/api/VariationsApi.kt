/*
 * Retrofit endpoint that fetches variations for the given items as a cancellable Call. Each
 * request sends fixed client headers and passes the item ids, site, type and context as query
 * parameters.
 */
package com.quanerex.android.variations.api

import com.quanerex.android.variations.model.VariationsDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface VariationsApi {

    @GET("items/variations")
    @Headers("X-Client-Name: native", "X-Client-Version: 0.1", "X-Public: public")
    fun fetchVariations(@Query("items") ids: String,
                        @Query("site_id") siteId: String,
                        @Query("type") type: String,
                        @Query("context") context: String): Call<VariationsDto>
}
