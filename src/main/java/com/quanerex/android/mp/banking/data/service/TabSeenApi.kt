/*
 * Declares an @Authenticated suspend POST of a TabSeenRequestBody to home/communications/event,
 * returning nothing.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.POST

internal interface TabSeenApi {
    @Authenticated
    @POST("home/communications/event")
    suspend fun sendTabSeen(@Body body: TabSeenRequestBody)
}
