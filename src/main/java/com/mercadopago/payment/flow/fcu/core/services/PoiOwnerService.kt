/*
 * Handles the POI owner: a POST sends PoiOwner data for a user, and a GET fetches the current
 * user's profile with headers built by the caller.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.core.vo.UserProfile2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PoiOwnerService {

    /**
     * A null userId makes Retrofit throw before sending; the declared response body is a nullable
     * PoiOwner.
     */
    @Authenticated
    @POST("/point/services/users/{client}/poi")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun updatePoiOwner(@Path("client") userId: String?, @Body ownerData: PoiOwner): Response<PoiOwner?>

    /**
     * Each entry of headers is added as a request header next to the fixed Content-Type.
     */
    @Authenticated
    @GET("/point/services/users/me")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getCurrentUser(@HeaderMap headers: Map<String, String>): Response<UserProfile2?>

}
