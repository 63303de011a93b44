/*
 * Declares a Retrofit POST that sends tip request data and returns the tip options inside a
 * nullable RestClientResult.
 */
package com.quanerex.android.instore.framework.datasource.api.tips

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.checkout.TipData
import com.quanerex.android.instore.framework.model.tips.ISUpdateTipDataRequest
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.POST

interface TipApi {

    /**
     * Unlike the other in-store calls, this one sends no session header.
     */
    @Authenticated
    @POST("instore/tips/options")
    suspend fun fetchTipOptions(@Body data: ISUpdateTipDataRequest): RestClientResult<TipData>?
}
