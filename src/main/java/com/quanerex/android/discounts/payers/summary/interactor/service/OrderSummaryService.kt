/*
 * Declares the authenticated GET request for the order summary, with flow info and optional
 * coordinates sent as query parameters.
 */
package com.quanerex.android.discounts.payers.summary.interactor.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.summary.domain.response.OrderSummaryResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderSummaryService {

    @Authenticated
    @GET("order-summary")
    suspend fun fetchOrderSummary(
        @Query ("flow_info") flowInfo: String?,
        @Query ("latitude") latitude: Double?,
        @Query ("longitude") longitude: Double?,
    ): Response<Throwable, OrderSummaryResponse>?
}
