/*
 * Declares the Retrofit endpoints for updating a payment's notification and for creating one,
 * either plain or with a merchant query parameter; each call is a suspend function returning the
 * raw Retrofit Response.
 */
package com.mercadopago.selling.notification.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.notification.data.remote.dto.PutNotificationDto
import com.mercadopago.selling.notification.data.remote.dto.request.PostNotificationDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    /**
     * The payment id fills the path as text, and the same DTO type is sent and expected back.
     */
    @Authenticated
    @PUT("/point/services/instores/notification/{paymentId}")
    suspend fun putNotification(
        @Path("paymentId") paymentId: String,
        @Body putNotificationDto: PutNotificationDto
    ): Response<PutNotificationDto>

    /**
     * Same path as the plain post; only the added merchant query differs.
     */
    @Authenticated
    @POST("/point/services/instores/notification")
    suspend fun postNotificationForMerchant(
        @Query("merchant") merchantEmail: String,
        @Body postNotificationDto: PostNotificationDto
    ): Response<PostNotificationDto>

    @Authenticated
    @POST("/point/services/instores/notification")
    suspend fun postNotification(
        @Body postNotificationDto: PostNotificationDto
    ): Response<PostNotificationDto>
}
