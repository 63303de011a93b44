/*
 * Retrofit declaration of an authenticated GET to recurrence/v2/ryc that sends each map entry as a
 * query parameter and parses the reply into the debin response model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model.RecurrenceRyCV2DebinResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DebinApi {

    @Authenticated
    @GET("recurrence/v2/ryc")
    suspend fun getReviewAndConfirm(@QueryMap queryParams: Map<String,String>): RecurrenceRyCV2DebinResponse
}
