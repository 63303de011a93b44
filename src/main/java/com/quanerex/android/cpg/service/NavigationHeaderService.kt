/*
 * Retrofit interface that builds a GET call for one site's navigation header, parsed into a
 * NavigationHeaderDTO; callers must execute or enqueue it.
 */
package com.quanerex.android.cpg.service

import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface NavigationHeaderService {

    @GET("/sites/{site_id}/header")
    fun fetchNavigationHeader(@Path("site_id") siteId: String): Call<NavigationHeaderDTO>
}
