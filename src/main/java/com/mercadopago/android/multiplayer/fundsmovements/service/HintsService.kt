/*
 * Declares two authenticated GETs to the same hints/accounts-list path: one sends only site_id and
 * the other also sends flow_id. The hints repository picks between them by whether a flow id
 * exists.
 */
package com.mercadopago.android.multiplayer.fundsmovements.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HintsService {

    @Authenticated
    @GET("hints/accounts-list")
    suspend fun getHints(@Query("site_id") siteId: String?): Response<HintsResponse>

    @Authenticated
    @GET("hints/accounts-list")
    suspend fun getHintsForFlow(
        @Query("site_id") siteId: String?,
        @Query("flow_id") flowId: String?
    ): Response<HintsResponse>
}
