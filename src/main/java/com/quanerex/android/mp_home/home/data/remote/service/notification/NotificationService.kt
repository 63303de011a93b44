/*
 * Fetches the notification center header data with an authenticated GET, suspending until the
 * response body is parsed.
 */
package com.quanerex.android.mp_home.home.data.remote.service.notification

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_home.home.data.remote.model.NotificationResponse
import retrofit2.http.GET

interface NotificationService {
    @GET("home/header/notification_center")
    @Authenticated
    suspend fun getNotification(): NotificationResponse
}
