/*
 * Sends post-payment notices: an SMS notification with a language query, and Notification records
 * that are created by POST and changed by PUT using the payment id. createNotification and
 * createMerchantNotification call the same endpoint with the same body type, and only the merchant
 * query parameter sets them apart.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotification
import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * lang is non-null, so the lang query parameter is present on every SMS request.
     */
    @Authenticated
    @POST("/point/services/instores/notification/sms")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun sendSmsNotification(@Query("lang") lang: String, @Body notification: SmsNotification): Response<SmsNotificationResponse>

    @Authenticated
    @POST("/point/services/instores/notification")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun createNotification(@Body postPaymentForm: Notification): Response<Notification>

    @Authenticated
    @PUT("/point/services/instores/notification/{paymentId}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun updateNotification(@Path("paymentId") paymentId: String, @Body notification: Notification): Response<Notification>

    /**
     * The path is the same as in createNotification; the merchantEmail query parameter,
     * URL-encoded by Retrofit, is the only difference in the request.
     */
    @Authenticated
    @POST("/point/services/instores/notification")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun createMerchantNotification(@Query("merchant") merchantEmail: String, @Body postPaymentForm: Notification): Response<Notification>

}
