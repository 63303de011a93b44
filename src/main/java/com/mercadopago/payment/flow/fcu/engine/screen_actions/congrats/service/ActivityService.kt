/*
 * Declares a Retrofit service with one authenticated GET that searches a user's activities on a
 * site by caller and payment id. The suspend call returns the raw Response, so callers check the
 * status and body themselves.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Prefix joined into the endpoint path below, which therefore resolves to
 * mpcs/v1/sites/{site_id}/users/{user_id}/activities/search.
 */
private const val MPCS_SERVICE = "mpcs/v1"

interface ActivityService {

    @Authenticated
    @GET("$MPCS_SERVICE/sites/{site_id}/users/{user_id}/activities/search")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getActivityId(
        @Path("site_id")
        siteId: String,
        @Path("user_id")
        userId: String,
        @Query("caller_id")
        callerId: String,
        @Query("payment_id")
        paymentId: Long
    ): Response<DetailActivityResponse>
}
