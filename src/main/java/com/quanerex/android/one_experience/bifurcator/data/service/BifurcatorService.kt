/*
 * Declares the Retrofit endpoint that issues an authenticated GET for bifurcator/{screenId} and
 * appends each queryMap entry as a query parameter.
 */
package com.quanerex.android.one_experience.bifurcator.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.one_experience.bifurcator.data.RemoteBifurcator
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface BifurcatorService {

    @Authenticated
    @GET("bifurcator/{screenId}")
    suspend fun fetchBifurcator(@Path("screenId") screenId: String, @QueryMap queryMap: Map<String, String>?): RestClientResult<RemoteBifurcator>
}
