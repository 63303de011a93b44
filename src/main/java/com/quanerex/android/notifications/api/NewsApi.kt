/*
 * Retrofit declarations for the news read and arrival calls. Both send the news id as a path
 * segment and the access token in the Authorization header.
 */
package com.quanerex.android.notifications.api

import com.quanerex.android.notifications.api.models.NotificationArrivedBody
import com.quanerex.android.notifications.api.models.ReadMarkBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.Call

internal interface NewsApi {

    /**
     * Suspends and returns the raw Response, so callers check the status code themselves;
     * markNewsArrived instead returns a Call that must be executed or enqueued.
     */
    @PUT("/users/me/news/{new_id}")
    suspend fun markNewsAsRead(@Path("new_id") newId: String?,
                               @Header("Authorization") accessToken: String?,
                               @Body body: ReadMarkBody?): Response<ResponseBody>?

    @POST("/news/{new_id}/arrived")
    fun markNewsArrived(@Path("new_id") newId: String?,
                        @Header("Authorization") accessToken: String?,
                        @Body body: NotificationArrivedBody?): Call<ResponseBody>?
}
