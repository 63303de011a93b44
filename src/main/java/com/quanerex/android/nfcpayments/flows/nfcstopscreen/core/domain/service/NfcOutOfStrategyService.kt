/*
 * Declares the authenticated GET on block-page that returns the screen model, with type sent as a
 * query parameter. It is suspend, so it must be called from a coroutine.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model.OutOfStrategyModel
import retrofit2.http.GET
import retrofit2.http.Query

interface NfcOutOfStrategyService {

    /* fetch screen info from server */
    @Authenticated
    @GET("block-page")
    suspend fun fetchOutOfStrategy(@Query("type") type: String): OutOfStrategyModel
}
