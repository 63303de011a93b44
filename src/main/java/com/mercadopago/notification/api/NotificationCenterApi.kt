/*
 * Declares the authenticated Retrofit GET for the notification-center header, returning its parsed
 * response from a suspending call.
 */
package com.mercadopago.notification.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.notification.model.NotificationResponse
import retrofit2.http.GET

interface NotificationCenterApi {

    @Authenticated
    @GET("home/header/notification_center")
    suspend fun getNotificationCenter(): NotificationResponse
}
